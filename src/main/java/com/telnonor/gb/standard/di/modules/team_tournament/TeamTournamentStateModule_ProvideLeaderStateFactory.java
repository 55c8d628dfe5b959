/*
 * Produces the TeamTournamentState that TeamTournamentStateModule files under the LEADER key. Each
 * get() obtains a LeaderStateTeamTournament from the provider, hands it to provideLeaderState and
 * returns the result as TeamTournamentState. A null result leads to a NullPointerException with a
 * fixed message rather than a null value.
 */
package com.telnonor.gb.standard.di.modules.team_tournament;

import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.LeaderStateTeamTournament;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.TeamTournamentState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamTournamentStateModule_ProvideLeaderStateFactory implements Factory<TeamTournamentState> {
  private final TeamTournamentStateModule module;
  private final Provider<LeaderStateTeamTournament> stateProvider;

  /**
   * Null arguments are caught only by asserts, and only when assertions are enabled.
   */
  public TeamTournamentStateModule_ProvideLeaderStateFactory(TeamTournamentStateModule module, Provider<LeaderStateTeamTournament> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public TeamTournamentState get() {  
    // The provider is called per get(), so whether one leader state is shared is up to the
    // provider.
    return Preconditions.checkNotNull(
        module.provideLeaderState(stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static Factory<TeamTournamentState> create(TeamTournamentStateModule module, Provider<LeaderStateTeamTournament> stateProvider) {  
    return new TeamTournamentStateModule_ProvideLeaderStateFactory(module, stateProvider);
  }
}
