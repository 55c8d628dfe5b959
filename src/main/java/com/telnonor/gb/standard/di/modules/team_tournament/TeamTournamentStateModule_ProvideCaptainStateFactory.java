/*
 * Produces the TeamTournamentState that TeamTournamentStateModule files under the CAPTAIN key.
 * Each get() takes a CaptainStateTeamTournament from the stored provider, sends it through
 * provideCaptainState and returns it typed as TeamTournamentState. A null from the module method
 * becomes a NullPointerException with a fixed message, so no null value reaches the map.
 */
package com.telnonor.gb.standard.di.modules.team_tournament;

import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.CaptainStateTeamTournament;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.TeamTournamentState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamTournamentStateModule_ProvideCaptainStateFactory implements Factory<TeamTournamentState> {
  private final TeamTournamentStateModule module;
  private final Provider<CaptainStateTeamTournament> stateProvider;

  /**
   * The null checks are Java asserts and only run when assertions are enabled at JVM start.
   */
  public TeamTournamentStateModule_ProvideCaptainStateFactory(TeamTournamentStateModule module, Provider<CaptainStateTeamTournament> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public TeamTournamentState get() {  
    // The provider is consulted on every get(), so whether instances are shared depends on the
    // provider.
    return Preconditions.checkNotNull(
        module.provideCaptainState(stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static Factory<TeamTournamentState> create(TeamTournamentStateModule module, Provider<CaptainStateTeamTournament> stateProvider) {  
    return new TeamTournamentStateModule_ProvideCaptainStateFactory(module, stateProvider);
  }
}
