/*
 * Turns TournamentPrizeModule's providePresenter into a Factory of TournamentPrizePresenter for
 * the injection graph. Each get() takes a TournamentPrizePresenterImpl from the stored provider
 * and lets the module map it to the interface type. The module and provider given at construction
 * are used unchanged for every call.
 */
package com.telnonor.gb.standard.di.modules.tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPrizePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPrizePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls TournamentPrizeModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class TournamentPrizeModule_ProvidePresenterFactory
    implements Factory<TournamentPrizePresenter> {
  private final TournamentPrizeModule module;

  private final Provider<TournamentPrizePresenterImpl> presenterProvider;

  public TournamentPrizeModule_ProvidePresenterFactory(
      TournamentPrizeModule module, Provider<TournamentPrizePresenterImpl> presenterProvider) {
    // Asserts are skipped unless the JVM enables them, so in that case a null argument surfaces
    // only later as an exception in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TournamentPrizePresenter get() {
    // The provider is asked for a new value on every call; this factory keeps no reference to
    // earlier results.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TournamentPrizePresenter> create(
      TournamentPrizeModule module, Provider<TournamentPrizePresenterImpl> presenterProvider) {
    return new TournamentPrizeModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
