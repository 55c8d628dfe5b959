/*
 * Read-only holder for an upcoming match as Gson parses it: the Match, both team names and the
 * round number. Since there are no setters, Gson sets the private fields by reflection, and keys
 * missing from the JSON leave them at null or 0.
 */
package com.telnonor.gb.standard.network.model.competition;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.match.Match;

/**
 * Object holding upcoming match information
 */

public class UpcomingMatch {

    @SerializedName("match")
    private Match match;

    @SerializedName("homeTeamName")
    private String homeTeamName;

    @SerializedName("visitorTeamName")
    private String visitorTeamName;

    @SerializedName("round")
    private long round;

    public Match getMatch() {
        return match;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getVisitorTeamName() {
        return visitorTeamName;
    }

    public long getRound() {
        return round;
    }
}
