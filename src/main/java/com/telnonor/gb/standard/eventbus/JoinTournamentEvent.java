/*
 * Immutable event wrapping one Team, which getTeam returns exactly as it was passed in, including
 * null.
 */
package com.telnonor.gb.standard.eventbus;

import com.telnonor.gb.standard.network.model.ladder.team_info.Team;

public class JoinTournamentEvent {

    private Team team;

    public JoinTournamentEvent(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }
}
