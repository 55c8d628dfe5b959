/*
 * Supplies an InvitesPresenter by obtaining an InvitesPresenterImpl from the injected provider and
 * passing it to InvitesModule.providePresenter on each get(). Since the factory keeps nothing
 * between calls, whether callers share a presenter is decided by the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.InvitesPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.InvitesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls InvitesModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class InvitesModule_ProvidePresenterFactory implements Factory<InvitesPresenter> {
  private final InvitesModule module;

  private final Provider<InvitesPresenterImpl> presenterImplProvider;

  public InvitesModule_ProvidePresenterFactory(
      InvitesModule module, Provider<InvitesPresenterImpl> presenterImplProvider) {
    // Both asserts need assertions enabled to fire; otherwise nulls are accepted and fail later,
    // in get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public InvitesPresenter get() {
    // Argument evaluation calls the provider before providePresenter; if the provider throws, the
    // module is skipped.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvitesPresenter> create(
      InvitesModule module, Provider<InvitesPresenterImpl> presenterImplProvider) {
    return new InvitesModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
