/*
 * Adapts UserStatusModule into a Factory for UserStatusPresenter. Every get() takes a
 * UserStatusPresenterImpl from the stored provider, hands it to the module's providePresenter and
 * returns what the module gives back, provided it is non-null. Any reuse of presenters is left to
 * the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.UserStatusPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls UserStatusModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class UserStatusModule_ProvidePresenterFactory
    implements Factory<UserStatusPresenter> {
  private final UserStatusModule module;

  private final Provider<UserStatusPresenterImpl> presenterImplProvider;

  public UserStatusModule_ProvidePresenterFactory(
      UserStatusModule module, Provider<UserStatusPresenterImpl> presenterImplProvider) {
    // A null argument slips through unless assertions are enabled, and then fails when get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public UserStatusPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<UserStatusPresenter> create(
      UserStatusModule module, Provider<UserStatusPresenterImpl> presenterImplProvider) {
    return new UserStatusModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
