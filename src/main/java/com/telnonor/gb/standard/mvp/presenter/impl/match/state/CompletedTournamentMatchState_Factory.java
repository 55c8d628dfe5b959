/*
 * Supplies CompletedTournamentMatchState instances to Dagger. Every get() builds a new state with
 * the package-private constructor and passes it to the stored members injector, which fills its
 * fields before the instance is returned.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompletedTournamentMatchState_Factory
    implements Factory<CompletedTournamentMatchState> {
  private final MembersInjector<CompletedTournamentMatchState>
      completedTournamentMatchStateMembersInjector;

  public CompletedTournamentMatchState_Factory(
      MembersInjector<CompletedTournamentMatchState> completedTournamentMatchStateMembersInjector) {
    assert completedTournamentMatchStateMembersInjector != null;
    this.completedTournamentMatchStateMembersInjector =
        completedTournamentMatchStateMembersInjector;
  }

  @Override
  public CompletedTournamentMatchState get() {
    // Each call yields a distinct object; any sharing has to come from the scope of the binding
    // that uses this factory.
    return MembersInjectors.injectMembers(
        completedTournamentMatchStateMembersInjector, new CompletedTournamentMatchState());
  }

  public static Factory<CompletedTournamentMatchState> create(
      MembersInjector<CompletedTournamentMatchState>
          completedTournamentMatchStateMembersInjector) {
    return new CompletedTournamentMatchState_Factory(completedTournamentMatchStateMembersInjector);
  }
}
