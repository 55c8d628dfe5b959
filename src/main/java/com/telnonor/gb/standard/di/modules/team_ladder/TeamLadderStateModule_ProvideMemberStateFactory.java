/*
 * Produces the TeamLadderState that TeamLadderStateModule files under the MEMBER key. Each get()
 * fetches a MemberStateTeamLadder from the provider, routes it through provideMemberState and
 * returns it as TeamLadderState. If that method yields null, a NullPointerException with a fixed
 * message is thrown instead of storing null.
 */
package com.telnonor.gb.standard.di.modules.team_ladder;

import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.MemberStateTeamLadder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamLadderStateModule_ProvideMemberStateFactory implements Factory<TeamLadderState> {
  private final TeamLadderStateModule module;
  private final Provider<MemberStateTeamLadder> stateProvider;

  /**
   * Asserts guard the arguments only when the JVM runs with assertions on.
   */
  public TeamLadderStateModule_ProvideMemberStateFactory(TeamLadderStateModule module, Provider<MemberStateTeamLadder> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public TeamLadderState get() {  
    // Each call reaches the provider again; whether the same object returns is the provider's
    // choice.
    return Preconditions.checkNotNull(
        module.provideMemberState(stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static Factory<TeamLadderState> create(TeamLadderStateModule module, Provider<MemberStateTeamLadder> stateProvider) {  
    return new TeamLadderStateModule_ProvideMemberStateFactory(module, stateProvider);
  }
}
