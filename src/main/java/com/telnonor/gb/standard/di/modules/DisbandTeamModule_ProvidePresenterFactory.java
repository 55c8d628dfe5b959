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

  private final Provider<DisbandTeamPresenterImpl> createTeamPresenterProvider;

  public DisbandTeamModule_ProvidePresenterFactory(
      DisbandTeamModule module, Provider<DisbandTeamPresenterImpl> createTeamPresenterProvider) {
    assert module != null;
    this.module = module;
    assert createTeamPresenterProvider != null;
    this.createTeamPresenterProvider = createTeamPresenterProvider;
  }

  @Override
  public DisbandTeamPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(createTeamPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisbandTeamPresenter> create(
      DisbandTeamModule module, Provider<DisbandTeamPresenterImpl> createTeamPresenterProvider) {
    return new DisbandTeamModule_ProvidePresenterFactory(module, createTeamPresenterProvider);
  }
}
