/*
 * Builds TournamentCompetitionPresenterImpl objects for Dagger. get runs the no-argument
 * constructor, then passes the new object to the stored members injector, which fills its injected
 * fields. Each call therefore returns a separate, fully injected presenter.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TournamentCompetitionPresenterImpl_Factory implements Factory<TournamentCompetitionPresenterImpl> {
  private final MembersInjector<TournamentCompetitionPresenterImpl> tournamentCompetitionPresenterImplMembersInjector;

  public TournamentCompetitionPresenterImpl_Factory(MembersInjector<TournamentCompetitionPresenterImpl> tournamentCompetitionPresenterImplMembersInjector) {  
    assert tournamentCompetitionPresenterImplMembersInjector != null;
    this.tournamentCompetitionPresenterImplMembersInjector = tournamentCompetitionPresenterImplMembersInjector;
  }

  @Override
  public TournamentCompetitionPresenterImpl get() {  
    // MembersInjectors.injectMembers runs the injector on the fresh instance and returns that same
    // instance, so a caller never receives a presenter whose fields are still unset.
    return MembersInjectors.injectMembers(tournamentCompetitionPresenterImplMembersInjector, new TournamentCompetitionPresenterImpl());
  }

  /**
   * The static create returns the same kind of factory as the constructor, typed as the Factory
   * interface.
   */
  public static Factory<TournamentCompetitionPresenterImpl> create(MembersInjector<TournamentCompetitionPresenterImpl> tournamentCompetitionPresenterImplMembersInjector) {  
    return new TournamentCompetitionPresenterImpl_Factory(tournamentCompetitionPresenterImplMembersInjector);
  }
}
