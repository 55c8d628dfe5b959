/*
 * Supplies GuestStateTeamLadder to Dagger through one enum constant. Each get() call returns a new
 * instance.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.states;

import dagger.internal.Factory;

public enum GuestStateTeamLadder_Factory implements Factory<GuestStateTeamLadder> {
  INSTANCE;

  @Override
  public GuestStateTeamLadder get() {  
    return new GuestStateTeamLadder();
  }

  public static Factory<GuestStateTeamLadder> create() {
    return INSTANCE;
  }
}
