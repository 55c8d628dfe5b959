/*
 * One upcoming-match entry: the nested Match plus the two team names sent beside it, filled by
 * Gson from keys of the same names.
 */
package com.telnonor.gb.standard.network.model.all_matches;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.match.Match;

public class AllUpcomingMatchesResponse {

    /**
     * Null if the entry has no match key, so check it before reading match details.
     */
    @SerializedName("match")
    private Match match;
    @SerializedName("homeTeamName")
    private String homeTeamName;
    @SerializedName("visitorTeamName")
    private String visitorTeamName;

    public Match getMatch() {
        return match;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getVisitorTeamName() {
        return visitorTeamName;
    }
}
