/*
 * Produces an InviteUserPresenter by pulling an InviteUserPresenterImpl from its provider and
 * handing it to InviteUserModule.providePresenter every time get() is called. No result is cached,
 * so the number of presenter objects depends on the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.InviteUserPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.InviteUserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls InviteUserModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class InviteUserModule_ProvidePresenterFactory
    implements Factory<InviteUserPresenter> {
  private final InviteUserModule module;

  private final Provider<InviteUserPresenterImpl> presenterImplProvider;

  public InviteUserModule_ProvidePresenterFactory(
      InviteUserModule module, Provider<InviteUserPresenterImpl> presenterImplProvider) {
    // These checks are performed only when assertions are enabled; without them a null argument
    // surfaces as NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public InviteUserPresenter get() {
    // The implementation is obtained first, as the argument, so a provider failure prevents the
    // module method from running.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteUserPresenter> create(
      InviteUserModule module, Provider<InviteUserPresenterImpl> presenterImplProvider) {
    return new InviteUserModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
