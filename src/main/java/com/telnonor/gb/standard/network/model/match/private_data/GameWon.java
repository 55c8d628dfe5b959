/*
 * Holds a score and a team id that Gson reads from the JSON keys score and teamId; absent keys
 * stay zero.
 */
package com.telnonor.gb.standard.network.model.match.private_data;

import com.google.gson.annotations.SerializedName;

public class GameWon {

    @SerializedName("score")
    private int score;

    @SerializedName("teamId")
    private long teamId;

    public long getTeamId() {
        return teamId;
    }

    public int getScore() {
        return score;
    }

}
