/*
 * Delivers a LinkedAccountsPresenter by obtaining a LinkedAccountsPresenterImpl from its provider
 * and passing it through LinkedAccountsModule.providePresenter each time it is asked. The factory
 * caches neither value, so sharing across calls is decided by the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.LinkedAccountsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LinkedAccountsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LinkedAccountsModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class LinkedAccountsModule_ProvidePresenterFactory
    implements Factory<LinkedAccountsPresenter> {
  private final LinkedAccountsModule module;

  private final Provider<LinkedAccountsPresenterImpl> presenterImplProvider;

  public LinkedAccountsModule_ProvidePresenterFactory(
      LinkedAccountsModule module, Provider<LinkedAccountsPresenterImpl> presenterImplProvider) {
    // Enforced only when assertions are enabled; otherwise a null module or provider is stored and
    // throws NullPointerException on first use in get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public LinkedAccountsPresenter get() {
    // The provider call is evaluated first as the argument; if it throws, the module method never
    // runs.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns the instance typed as Factory<LinkedAccountsPresenter>, so
   * callers depend only on the interface.
   */
  public static Factory<LinkedAccountsPresenter> create(
      LinkedAccountsModule module, Provider<LinkedAccountsPresenterImpl> presenterImplProvider) {
    return new LinkedAccountsModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
