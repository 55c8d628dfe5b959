/*
 * Produces the TeamLadderState that TeamLadderStateModule files under the LEADER key. Each get()
 * obtains a LeaderStateTeamLadder from the provider, passes it to provideLeaderState and returns
 * the result as TeamLadderState. A null result leads to a NullPointerException with a fixed
 * message instead of a null entry.
 */
package com.telnonor.gb.standard.di.modules.team_ladder;

import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.LeaderStateTeamLadder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamLadderStateModule_ProvideLeaderStateFactory implements Factory<TeamLadderState> {
  private final TeamLadderStateModule module;
  private final Provider<LeaderStateTeamLadder> stateProvider;

  /**
   * Both null checks are asserts and have effect only with assertions enabled.
   */
  public TeamLadderStateModule_ProvideLeaderStateFactory(TeamLadderStateModule module, Provider<LeaderStateTeamLadder> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public TeamLadderState get() {  
    // A new provider call happens per get(), so sharing of the state object is governed by the
    // provider.
    return Preconditions.checkNotNull(
        module.provideLeaderState(stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static Factory<TeamLadderState> create(TeamLadderStateModule module, Provider<LeaderStateTeamLadder> stateProvider) {  
    return new TeamLadderStateModule_ProvideLeaderStateFactory(module, stateProvider);
  }
}
