/*
 * Produces a ManageTeamPresenter on each request by drawing a ManageTeamPresenterImpl from its
 * provider and handing it to ManageTeamModule.providePresenter. Nothing is cached between calls,
 * so whether callers share one presenter depends on the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.ManageTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ManageTeamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ManageTeamModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class ManageTeamModule_ProvidePresenterFactory
    implements Factory<ManageTeamPresenter> {
  private final ManageTeamModule module;

  private final Provider<ManageTeamPresenterImpl> presenterImplProvider;

  public ManageTeamModule_ProvidePresenterFactory(
      ManageTeamModule module, Provider<ManageTeamPresenterImpl> presenterImplProvider) {
    // These asserts apply only when assertions are enabled; with them off, a null argument
    // surfaces as NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public ManageTeamPresenter get() {
    // Java evaluates the provider call before invoking the module, so a throwing provider means
    // providePresenter is never reached.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but the result is exposed as Factory<ManageTeamPresenter>.
   */
  public static Factory<ManageTeamPresenter> create(
      ManageTeamModule module, Provider<ManageTeamPresenterImpl> presenterImplProvider) {
    return new ManageTeamModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
