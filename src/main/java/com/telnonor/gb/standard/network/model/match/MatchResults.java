/*
 * Gson model of a match outcome; MatchFullResponse.getWinner and getLoser compare each TeamResult
 * team id with winningTeamId to tell winner from loser.
 */
package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchResults {
    @SerializedName("matchId")
    private long matchId;
    @SerializedName("winningTeamId")
    private long winningTeamId;
    @SerializedName("teamResults")
    private List<TeamResult> teamResults;

    public long getMatchId() {
        return matchId;
    }

    public long getWinningTeamId() {
        return winningTeamId;
    }

    public List<TeamResult> getTeamResults() {
        return teamResults;
    }
}
