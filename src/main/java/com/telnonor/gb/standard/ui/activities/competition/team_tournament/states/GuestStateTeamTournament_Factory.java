/*
 * Supplies GuestStateTeamTournament through one enum constant, and every get() call builds a new,
 * unshared instance.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.states;

import dagger.internal.Factory;

public enum GuestStateTeamTournament_Factory implements Factory<GuestStateTeamTournament> {
  INSTANCE;

  @Override
  public GuestStateTeamTournament get() {
    return new GuestStateTeamTournament();
  }

  public static Factory<GuestStateTeamTournament> create() {
    return INSTANCE;
  }
}
