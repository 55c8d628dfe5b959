/*
 * Supplies a DisbandTeamPresenter per request by taking a DisbandTeamPresenterImpl from the
 * provider and letting DisbandTeamModule.providePresenter return the interface object. The factory
 * stores neither value, so reuse across calls rests with the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.DisbandTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DisbandTeamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls DisbandTeamModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class DisbandTeamModule_ProvidePresenterFactory
    implements Factory<DisbandTeamPresenter> {
  private final DisbandTeamModule module;

  private final Provider<DisbandTeamPresenterImpl> presenterProvider;

  public DisbandTeamModule_ProvidePresenterFactory(
      DisbandTeamModule module, Provider<DisbandTeamPresenterImpl> presenterProvider) {
    // These guards work only with assertions enabled; with them off, nulls are kept and fail in
    // get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DisbandTeamPresenter get() {
    // The provider is invoked before the module, so an exception while obtaining the
    // implementation stops get() before providePresenter runs.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisbandTeamPresenter> create(
      DisbandTeamModule module, Provider<DisbandTeamPresenterImpl> presenterProvider) {
    return new DisbandTeamModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
