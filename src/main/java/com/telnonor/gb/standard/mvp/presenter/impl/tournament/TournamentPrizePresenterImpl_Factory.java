/*
 * Builds TournamentPrizePresenterImpl objects for Dagger. get runs the no-argument constructor and
 * passes the new presenter through the stored members injector, so each call returns a separate
 * instance with its service, context and Retrofit fields already set.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TournamentPrizePresenterImpl_Factory implements Factory<TournamentPrizePresenterImpl> {
  private final MembersInjector<TournamentPrizePresenterImpl> tournamentPrizePresenterImplMembersInjector;

  public TournamentPrizePresenterImpl_Factory(MembersInjector<TournamentPrizePresenterImpl> tournamentPrizePresenterImplMembersInjector) {  
    assert tournamentPrizePresenterImplMembersInjector != null;
    this.tournamentPrizePresenterImplMembersInjector = tournamentPrizePresenterImplMembersInjector;
  }

  @Override
  public TournamentPrizePresenterImpl get() {  
    // The injector fills the instance in place, and injectMembers returns that same object.
    return MembersInjectors.injectMembers(tournamentPrizePresenterImplMembersInjector, new TournamentPrizePresenterImpl());
  }

  public static Factory<TournamentPrizePresenterImpl> create(MembersInjector<TournamentPrizePresenterImpl> tournamentPrizePresenterImplMembersInjector) {  
    return new TournamentPrizePresenterImpl_Factory(tournamentPrizePresenterImplMembersInjector);
  }
}
