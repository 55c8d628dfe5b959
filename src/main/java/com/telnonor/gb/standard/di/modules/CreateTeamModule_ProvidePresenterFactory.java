/*
 * Delivers a CreateTeamPresenter by obtaining a CreateTeamPresenterImpl from its provider and
 * passing it to CreateTeamModule.providePresenter on each request. Neither the implementation nor
 * the result is kept, so the number of presenter objects depends on the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.CreateTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.CreateTeamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CreateTeamModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class CreateTeamModule_ProvidePresenterFactory
    implements Factory<CreateTeamPresenter> {
  private final CreateTeamModule module;

  private final Provider<CreateTeamPresenterImpl> createTeamPresenterProvider;

  public CreateTeamModule_ProvidePresenterFactory(
      CreateTeamModule module, Provider<CreateTeamPresenterImpl> createTeamPresenterProvider) {
    // These guards work only when assertions are enabled; when they are off, a null argument leads
    // to NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert createTeamPresenterProvider != null;
    this.createTeamPresenterProvider = createTeamPresenterProvider;
  }

  @Override
  public CreateTeamPresenter get() {
    // The provider is called first, as the argument, so its failure prevents the module method
    // from running.
    return Preconditions.checkNotNull(
        module.providePresenter(createTeamPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but typed as Factory<CreateTeamPresenter> so callers see only
   * the interface.
   */
  public static Factory<CreateTeamPresenter> create(
      CreateTeamModule module, Provider<CreateTeamPresenterImpl> createTeamPresenterProvider) {
    return new CreateTeamModule_ProvidePresenterFactory(module, createTeamPresenterProvider);
  }
}
