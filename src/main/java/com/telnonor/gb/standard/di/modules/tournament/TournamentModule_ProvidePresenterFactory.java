/*
 * Bridges TournamentModule into the injection graph as a Factory of TournamentPresenter. On each
 * get() it first asks the stored provider for a TournamentPresenterImpl, then passes it through
 * the module's providePresenter and returns what comes back. Nothing is cached, so every get()
 * repeats both calls.
 */
package com.telnonor.gb.standard.di.modules.tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls TournamentModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class TournamentModule_ProvidePresenterFactory
    implements Factory<TournamentPresenter> {
  private final TournamentModule module;

  private final Provider<TournamentPresenterImpl> presenterProvider;

  public TournamentModule_ProvidePresenterFactory(
      TournamentModule module, Provider<TournamentPresenterImpl> presenterProvider) {
    // Without enabled assertions a null module or provider is accepted here and only fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TournamentPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TournamentPresenter> create(
      TournamentModule module, Provider<TournamentPresenterImpl> presenterProvider) {
    return new TournamentModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
