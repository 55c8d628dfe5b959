/*
 * One side of a match, parsed by Gson: its team, the roster of players and a premium flag.
 */
package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;

import java.util.List;

public class MatchTeam {
    @SerializedName("team")
    private Team team;
    @SerializedName("roster")
    private List<Roster> roster;
    @SerializedName("isPremium")
    private boolean premium;

    public Team getTeam() {
        return team;
    }

    public List<Roster> getRoster() {
        return roster;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isLadderTeam() {
        return team.isLadderTeam();
    }

    /**
     * Two sides are equal when their teams carry the same id, compared as Long values with a
     * null-safe check. MatchFullResponse.getRightTeam relies on this to tell whether the user's
     * side is the visitor.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MatchTeam) {
            MatchTeam compareTeam = ((MatchTeam) obj);
            Long compareId = compareTeam.getTeam().getId();
            Long teamId = team.getId();
            return compareId == null ? teamId == null : compareId.equals(teamId);
        }
        return false;
    }
}
