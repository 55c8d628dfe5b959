/*
 * Produces a BuyCreditsPresenter on request: the injected provider yields a
 * BuyCreditsPresenterImpl, and BuyCreditsModule.providePresenter maps it to the interface type
 * that is returned. Each get() repeats both steps, since no result is cached in this class.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.BuyCreditsPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.BuyCreditsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls BuyCreditsModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class BuyCreditsModule_ProvidePresenterFactory
    implements Factory<BuyCreditsPresenter> {
  private final BuyCreditsModule module;

  /**
   * Queried once per get(); whether it hands back a new or a shared implementation is decided by
   * the provider, not here.
   */
  private final Provider<BuyCreditsPresenterImpl> buyCreditsPresenterImplProvider;

  public BuyCreditsModule_ProvidePresenterFactory(
      BuyCreditsModule module, Provider<BuyCreditsPresenterImpl> buyCreditsPresenterImplProvider) {
    // These asserts are skipped unless assertions are enabled, in which case a null argument only
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert buyCreditsPresenterImplProvider != null;
    this.buyCreditsPresenterImplProvider = buyCreditsPresenterImplProvider;
  }

  @Override
  public BuyCreditsPresenter get() {
    // The provider call happens before providePresenter, so an exception while building the
    // implementation leaves the module untouched.
    return Preconditions.checkNotNull(
        module.providePresenter(buyCreditsPresenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyCreditsPresenter> create(
      BuyCreditsModule module, Provider<BuyCreditsPresenterImpl> buyCreditsPresenterImplProvider) {
    return new BuyCreditsModule_ProvidePresenterFactory(module, buyCreditsPresenterImplProvider);
  }
}
