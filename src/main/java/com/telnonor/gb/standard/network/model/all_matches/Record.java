/*
 * Read-only match result row: the Match, both team names and the winning team id, filled by Gson
 * through reflection because the class has no setters.
 */
package com.telnonor.gb.standard.network.model.all_matches;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.match.Match;

public class Record {

    @SerializedName("match")
    private Match match;
    @SerializedName("homeTeamName")
    private String homeTeamName;
    @SerializedName("visitorTeamName")
    private String visitorTeamName;
    /**
     * Reads 0 when the key is absent or null, because a long primitive cannot hold null.
     */
    @SerializedName("winningTeamId")
    private long winningTeamId;

    public Match getMatch() {
        return match;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getVisitorTeamName() {
        return visitorTeamName;
    }

    public long getWinningTeamId() {
        return winningTeamId;
    }
}
