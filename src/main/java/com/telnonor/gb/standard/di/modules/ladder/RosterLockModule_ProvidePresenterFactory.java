/*
 * Adapts RosterLockModule into a Factory for RosterLockPresenter. get() pulls a
 * RosterLockPresenterImpl from the stored provider, gives it to providePresenter, and returns the
 * module's result once it passes the null check. The module and provider are final, and this class
 * caches nothing.
 */
package com.telnonor.gb.standard.di.modules.ladder;

import com.telnonor.gb.standard.mvp.presenter.impl.ladder.RosterLockPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.RosterLockPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RosterLockModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class RosterLockModule_ProvidePresenterFactory
    implements Factory<RosterLockPresenter> {
  private final RosterLockModule module;

  private final Provider<RosterLockPresenterImpl> presenterProvider;

  public RosterLockModule_ProvidePresenterFactory(
      RosterLockModule module, Provider<RosterLockPresenterImpl> presenterProvider) {
    // Without enabled assertions, a null argument is stored and fails only when get() dereferences
    // it.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RosterLockPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<RosterLockPresenter> create(
      RosterLockModule module, Provider<RosterLockPresenterImpl> presenterProvider) {
    return new RosterLockModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
