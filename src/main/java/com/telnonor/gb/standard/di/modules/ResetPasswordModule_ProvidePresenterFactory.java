/*
 * Supplies ResetPasswordPresenter through ResetPasswordModule. The constructor records the module
 * and a provider of ResetPasswordPresenterImpl. get() fetches an impl from that provider, hands it
 * to providePresenter and returns the module's non-null result. Because nothing is stored between
 * calls, whether two get() calls yield the same presenter depends on the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.ResetPasswordPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ResetPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls ResetPasswordModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class ResetPasswordModule_ProvidePresenterFactory
    implements Factory<ResetPasswordPresenter> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordPresenterImpl> presenterImplProvider;

  public ResetPasswordModule_ProvidePresenterFactory(
      ResetPasswordModule module, Provider<ResetPasswordPresenterImpl> presenterImplProvider) {
    // Only enforced when JVM assertions are on; otherwise a null reference is kept and fails
    // during get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // The impl is resolved first, so a failure in presenterImplProvider.get() happens before
    // providePresenter is called.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordPresenter> create(
      ResetPasswordModule module, Provider<ResetPasswordPresenterImpl> presenterImplProvider) {
    return new ResetPasswordModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
