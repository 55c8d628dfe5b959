/*
 * Supplies TournamentCompetitionPresenter instances to the injection graph. Each get() pulls a
 * TournamentCompetitionPresenterImpl from the held provider, hands it to the module's
 * providePresenter, and returns the result. The module and provider are fixed at construction and
 * shared by every call, so whether each get() yields a fresh presenter depends on that provider
 * and the module, not on this class.
 */
package com.telnonor.gb.standard.di.modules.team_tournament;

import com.telnonor.gb.standard.mvp.presenter.impl.tournament.TournamentCompetitionPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentCompetitionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls TournamentCompetitionModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class TournamentCompetitionModule_ProvidePresenterFactory
    implements Factory<TournamentCompetitionPresenter> {
  private final TournamentCompetitionModule module;

  private final Provider<TournamentCompetitionPresenterImpl> presenterProvider;

  public TournamentCompetitionModule_ProvidePresenterFactory(
      TournamentCompetitionModule module,
      Provider<TournamentCompetitionPresenterImpl> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TournamentCompetitionPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface type.
   */
  public static Factory<TournamentCompetitionPresenter> create(
      TournamentCompetitionModule module,
      Provider<TournamentCompetitionPresenterImpl> presenterProvider) {
    return new TournamentCompetitionModule_ProvidePresenterFactory(
        module, presenterProvider);
  }
}
