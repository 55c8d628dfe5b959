/*
 * Supplies CaptainStateTeamLadder to Dagger through one enum constant. Each get() call returns a
 * new instance.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.states;

import dagger.internal.Factory;

public enum CaptainStateTeamLadder_Factory implements Factory<CaptainStateTeamLadder> {
  INSTANCE;

  @Override
  public CaptainStateTeamLadder get() {  
    return new CaptainStateTeamLadder();
  }

  public static Factory<CaptainStateTeamLadder> create() {
    return INSTANCE;
  }
}
