/*
 * Builds TournamentPresenterImpl objects. get constructs a presenter with its no-argument
 * constructor and injects its fields through the stored members injector before returning it. Each
 * call therefore yields a new presenter.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TournamentPresenterImpl_Factory implements Factory<TournamentPresenterImpl> {
  private final MembersInjector<TournamentPresenterImpl> tournamentPresenterImplMembersInjector;

  public TournamentPresenterImpl_Factory(MembersInjector<TournamentPresenterImpl> tournamentPresenterImplMembersInjector) {  
    assert tournamentPresenterImplMembersInjector != null;
    this.tournamentPresenterImplMembersInjector = tournamentPresenterImplMembersInjector;
  }

  @Override
  public TournamentPresenterImpl get() {  
    // injectMembers returns the same instance it filled, so the presenter leaves here with its
    // service, context and Retrofit set.
    return MembersInjectors.injectMembers(tournamentPresenterImplMembersInjector, new TournamentPresenterImpl());
  }

  public static Factory<TournamentPresenterImpl> create(MembersInjector<TournamentPresenterImpl> tournamentPresenterImplMembersInjector) {  
    return new TournamentPresenterImpl_Factory(tournamentPresenterImplMembersInjector);
  }
}
