/*
 * A read-only record that Gson fills from a JSON object with eight keys, each mapped by
 * @SerializedName to a field of the same name. There are no setters, so values come only from
 * deserialization, and keys missing from the JSON leave 0, false or null.
 */
package com.telnonor.gb.standard.network.model.match.private_data;

import com.google.gson.annotations.SerializedName;

public class MatchCancellation {

    @SerializedName("id")
    private long id;

    @SerializedName("matchId")
    private long matchId;

    @SerializedName("teamId")
    private long teamId;

    @SerializedName("status")
    private String status;

    @SerializedName("originalPlaytime")
    private long originalPlaytime;

    @SerializedName("comment")
    private String comment;

    @SerializedName("statusTime")
    private long statusTime;

    /**
     * The JSON key carries the is prefix, and the getter isActive() returns this field unchanged.
     */
    @SerializedName("isActive")
    private boolean isActive;

    public long getId() {
        return id;
    }

    public long getMatchId() {
        return matchId;
    }

    public long getTeamId() {
        return teamId;
    }

    public String getStatus() {
        return status;
    }

    public long getOriginalPlaytime() {
        return originalPlaytime;
    }

    public String getComment() {
        return comment;
    }

    public long getStatusTime() {
        return statusTime;
    }

    public boolean isActive() {
        return isActive;
    }
}
