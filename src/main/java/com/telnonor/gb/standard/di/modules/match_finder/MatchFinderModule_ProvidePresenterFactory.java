/*
 * Adapts MatchFinderModule into a Factory for MatchFinderPresenter. The constructor records the
 * module and matchFinderPresenterProvider, which yields MatchFinderPresenterImpl. Every get()
 * takes an impl from that provider, passes it to providePresenter and returns the module's result
 * if it is non-null. Whether presenters are shared depends on the provider and the module, not on
 * this class.
 */
package com.telnonor.gb.standard.di.modules.match_finder;

import com.telnonor.gb.standard.mvp.presenter.impl.match_finder.MatchFinderPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match_finder.MatchFinderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MatchFinderModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class MatchFinderModule_ProvidePresenterFactory
    implements Factory<MatchFinderPresenter> {
  private final MatchFinderModule module;

  private final Provider<MatchFinderPresenterImpl> matchFinderPresenterProvider;

  public MatchFinderModule_ProvidePresenterFactory(
      MatchFinderModule module, Provider<MatchFinderPresenterImpl> matchFinderPresenterProvider) {
    // Enforced only when assertions are enabled; without them a null reference is stored and fails
    // inside get().
    assert module != null;
    this.module = module;
    assert matchFinderPresenterProvider != null;
    this.matchFinderPresenterProvider = matchFinderPresenterProvider;
  }

  @Override
  public MatchFinderPresenter get() {
    // The impl is obtained first, so an exception from matchFinderPresenterProvider.get()
    // propagates before providePresenter runs.
    return Preconditions.checkNotNull(
        module.providePresenter(matchFinderPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchFinderPresenter> create(
      MatchFinderModule module, Provider<MatchFinderPresenterImpl> matchFinderPresenterProvider) {
    return new MatchFinderModule_ProvidePresenterFactory(module, matchFinderPresenterProvider);
  }
}
