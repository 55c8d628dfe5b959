/*
 * Mutable match row holding a Match, both team names, the winner's id and a round number. Gson
 * fills it by key, and the setters let callers build or change one, for example before wrapping it
 * in a PaginatedRequest.
 */
package com.telnonor.gb.standard.network.model.all_matches;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.match.Match;

public class MatchListItem {

    @SerializedName("homeTeamName")
    private String homeTeamName;
    @SerializedName("visitorTeamName")
    private String visitorTeamName;
    @SerializedName("match")
    private Match match;
    /**
     * This is a long primitive, so a missing or null key leaves 0, which looks the same as a real
     * id of 0; for example {"round":3} gives round 3, winningTeamId 0 and a null match.
     */
    @SerializedName("winningTeamId")
    private long winningTeamId;
    @SerializedName("round")
    private int round;

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public long getWinningTeamId() {
        return winningTeamId;
    }

    public void setWinningTeamId(long winningTeamId) {
        this.winningTeamId = winningTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getVisitorTeamName() {
        return visitorTeamName;
    }

    public void setVisitorTeamName(String visitorTeamName) {
        this.visitorTeamName = visitorTeamName;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }
}
