/*
 * Produces the TeamLadderState that TeamLadderStateModule files under the GUEST key. Each get()
 * pulls a GuestStateTeamLadder from the provider, runs it through provideGuestState and returns it
 * as TeamLadderState. A null from that method raises a NullPointerException with a fixed message
 * rather than handing null into the map.
 */
package com.telnonor.gb.standard.di.modules.team_ladder;

import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.GuestStateTeamLadder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamLadderStateModule_ProvideGuestStateFactory implements Factory<TeamLadderState> {
  private final TeamLadderStateModule module;
  private final Provider<GuestStateTeamLadder> stateProvider;

  /**
   * Arguments are checked only by asserts, which run only when the JVM enables them.
   */
  public TeamLadderStateModule_ProvideGuestStateFactory(TeamLadderStateModule module, Provider<GuestStateTeamLadder> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public TeamLadderState get() {  
    // Calls the provider each time; instance reuse is up to that provider.
    return Preconditions.checkNotNull(
        module.provideGuestState(stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static Factory<TeamLadderState> create(TeamLadderStateModule module, Provider<GuestStateTeamLadder> stateProvider) {  
    return new TeamLadderStateModule_ProvideGuestStateFactory(module, stateProvider);
  }
}
