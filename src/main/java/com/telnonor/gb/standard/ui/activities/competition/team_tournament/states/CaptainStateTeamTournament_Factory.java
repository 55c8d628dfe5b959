/*
 * Supplies CaptainStateTeamTournament through one enum constant, and every get() call builds a
 * new, unshared instance.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.states;

import dagger.internal.Factory;

public enum CaptainStateTeamTournament_Factory implements Factory<CaptainStateTeamTournament> {
  INSTANCE;

  @Override
  public CaptainStateTeamTournament get() {
    return new CaptainStateTeamTournament();
  }

  public static Factory<CaptainStateTeamTournament> create() {
    return INSTANCE;
  }
}
