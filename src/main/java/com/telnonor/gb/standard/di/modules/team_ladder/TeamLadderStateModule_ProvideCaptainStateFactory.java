/*
 * Produces the TeamLadderState that TeamLadderStateModule files under the CAPTAIN key. Each get()
 * takes a CaptainStateTeamLadder from the stored provider, passes it through provideCaptainState
 * and returns the result typed as TeamLadderState. A null from the module method becomes a
 * NullPointerException carrying a fixed message instead of a null map value.
 */
package com.telnonor.gb.standard.di.modules.team_ladder;

import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.CaptainStateTeamLadder;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamLadderStateModule_ProvideCaptainStateFactory implements Factory<TeamLadderState> {
  private final TeamLadderStateModule module;
  private final Provider<CaptainStateTeamLadder> stateProvider;

  /**
   * Null checks here are Java asserts, active only when assertions are enabled.
   */
  public TeamLadderStateModule_ProvideCaptainStateFactory(TeamLadderStateModule module, Provider<CaptainStateTeamLadder> stateProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  @Override
  public TeamLadderState get() {  
    // The provider is called on every get(), so whether one state object is shared depends on that
    // provider.
    return Preconditions.checkNotNull(
        module.provideCaptainState(stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static Factory<TeamLadderState> create(TeamLadderStateModule module, Provider<CaptainStateTeamLadder> stateProvider) {  
    return new TeamLadderStateModule_ProvideCaptainStateFactory(module, stateProvider);
  }
}
