/*
 * Gives Dagger LeaderStateTeamTournament through one shared enum constant; every get() call builds
 * a new instance.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.states;

import dagger.internal.Factory;

public enum LeaderStateTeamTournament_Factory implements Factory<LeaderStateTeamTournament> {
  INSTANCE;

  @Override public LeaderStateTeamTournament get() {
    return new LeaderStateTeamTournament();
  }

  public static Factory<LeaderStateTeamTournament> create() {
    return INSTANCE;
  }
}
