/*
 * Read-only holder for a finished match as parsed by Gson: the Match itself, the id of the winning
 * team, and the names of both sides. Since there are no setters, Gson fills the private fields by
 * reflection, and any key absent from the JSON leaves its field at null or 0.
 */
package com.telnonor.gb.standard.network.model.competition;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.match.Match;

/**
 * An object that holds previous match information
 */

public class RecentMatch {

    @SerializedName("match")
    private Match match;

    @SerializedName("winningTeamId")
    private long winningTeamId;

    @SerializedName("homeTeamName")
    private String homeTeamName;

    @SerializedName("visitorTeamName")
    private String visitorTeamName;

    public Match getMatch() {
        return match;
    }

    public long getWinningTeamId() {
        return winningTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getVisitorTeamName() {
        return visitorTeamName;
    }
}
