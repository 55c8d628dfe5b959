/*
 * Gives Dagger MemberStateTeamTournament through one shared enum constant, and get() creates a new
 * instance on every call.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.states;

import dagger.internal.Factory;

public enum MemberStateTeamTournament_Factory implements Factory<MemberStateTeamTournament> {
  INSTANCE;

  @Override public MemberStateTeamTournament get() {
    return new MemberStateTeamTournament();
  }

  public static Factory<MemberStateTeamTournament> create() {
    return INSTANCE;
  }
}
