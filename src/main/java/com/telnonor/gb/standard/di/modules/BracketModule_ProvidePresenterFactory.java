/*
 * Supplies a BracketPresenter by drawing a BracketPresenterImpl from its provider and passing it
 * through BracketModule.providePresenter each time get() is called. The factory itself keeps no
 * presenter, so whether callers share one depends on the provider and the module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.BracketPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.BracketPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls BracketModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class BracketModule_ProvidePresenterFactory implements Factory<BracketPresenter> {
  private final BracketModule module;

  private final Provider<BracketPresenterImpl> bracketPresenterProvider;

  public BracketModule_ProvidePresenterFactory(
      BracketModule module, Provider<BracketPresenterImpl> bracketPresenterProvider) {
    // Both checks apply only when assertions are enabled; otherwise nulls are accepted and fail
    // with NullPointerException in get().
    assert module != null;
    this.module = module;
    assert bracketPresenterProvider != null;
    this.bracketPresenterProvider = bracketPresenterProvider;
  }

  @Override
  public BracketPresenter get() {
    // Argument evaluation fetches the implementation before the module method runs; if the
    // provider throws, the module is not called.
    return Preconditions.checkNotNull(
        module.providePresenter(bracketPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BracketPresenter> create(
      BracketModule module, Provider<BracketPresenterImpl> bracketPresenterProvider) {
    return new BracketModule_ProvidePresenterFactory(module, bracketPresenterProvider);
  }
}
