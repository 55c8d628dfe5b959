/*
 * Gson model of one team's result within MatchResults; MatchFullResponse picks an entry by
 * comparing its teamId with winningTeamId or with a requested team id.
 */
package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;

public class TeamResult {
    @SerializedName("teamId")
    private long teamId;
    @SerializedName("score")
    private int score;
    @SerializedName("place")
    private int place;
    @SerializedName("xpUpdate")
    private float xpUpdate;

    public long getTeamId() {
        return teamId;
    }

    public int getScore() {
        return score;
    }

    public int getPlace() {
        return place;
    }

    public float getXpUpdate() {
        return xpUpdate;
    }
}
