/*
 * Creates a LeaveTeamPresenter on request by taking a LeaveTeamPresenterImpl from the provider and
 * letting LeaveTeamModule.providePresenter produce the returned interface. No instance is
 * retained, so each get() repeats both steps.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.LeaveTeamPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.LeaveTeamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls LeaveTeamModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class LeaveTeamModule_ProvidePresenterFactory implements Factory<LeaveTeamPresenter> {
  private final LeaveTeamModule module;

  private final Provider<LeaveTeamPresenterImpl> presenterImplProvider;

  public LeaveTeamModule_ProvidePresenterFactory(
      LeaveTeamModule module, Provider<LeaveTeamPresenterImpl> presenterImplProvider) {
    // These guards only work with assertions enabled; when disabled, a null argument fails with
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public LeaveTeamPresenter get() {
    // The provider is queried before the module runs, so an exception while obtaining the
    // implementation means providePresenter is not called.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaveTeamPresenter> create(
      LeaveTeamModule module, Provider<LeaveTeamPresenterImpl> presenterImplProvider) {
    return new LeaveTeamModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
