/*
 * Turns MatchModule into a Factory for MatchPresenter. The constructor stores the module and
 * mMatchPresenterProvider, a provider of MatchPresenterImpl. get() fetches an impl from that
 * provider, hands it to providePresenter and returns the module's non-null result. Nothing is kept
 * between calls.
 */
package com.telnonor.gb.standard.di.modules.match;

import com.telnonor.gb.standard.mvp.presenter.impl.match.MatchPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MatchModule.providePresenter() on every get(); a null result throws NullPointerException.
 */
public final class MatchModule_ProvidePresenterFactory implements Factory<MatchPresenter> {
  private final MatchModule module;

  private final Provider<MatchPresenterImpl> mMatchPresenterProvider;

  public MatchModule_ProvidePresenterFactory(
      MatchModule module, Provider<MatchPresenterImpl> mMatchPresenterProvider) {
    // These checks run only with assertions enabled; otherwise a null is kept and throws
    // NullPointerException during get().
    assert module != null;
    this.module = module;
    assert mMatchPresenterProvider != null;
    this.mMatchPresenterProvider = mMatchPresenterProvider;
  }

  @Override
  public MatchPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(mMatchPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<MatchPresenter> create(
      MatchModule module, Provider<MatchPresenterImpl> mMatchPresenterProvider) {
    return new MatchModule_ProvidePresenterFactory(module, mMatchPresenterProvider);
  }
}
