/*
 * Gson model of one player on a match roster, linking the user to a match, a team and a team
 * membership, along with display details. MatchFullResponse.getUser finds the signed-in player by
 * comparing mlgId with the stored id, searching the home roster before the visitor roster. Because
 * the id fields are primitives, a key missing from the JSON leaves the value at 0.
 */
package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;

public class Roster {
    @SerializedName("matchId")
    private long matchId;
    @SerializedName("teamId")
    private long teamId;
    @SerializedName("teamMemberId")
    private long teamMemberId;
    @SerializedName("userId")
    private long userId;
    @SerializedName("mlgId")
    private long mlgId;
    @SerializedName("username")
    private String username;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("gamertag")
    private String gamertag;
    @SerializedName("arenaId")
    private long arenaId;

    public long getMatchId() {
        return matchId;
    }

    public long getTeamId() {
        return teamId;
    }

    public long getTeamMemberId() {
        return teamMemberId;
    }

    public long getUserId() {
        return userId;
    }

    public long getMlgId() {
        return mlgId;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGamertag() {
        return gamertag;
    }

    public long getArenaId() {
        return arenaId;
    }
}
