/*
 * Describes one team member as Gson reads it from JSON into private fields, which only read-only
 * getters expose; the class does not implement Parcelable, so it cannot be written to a Parcel as
 * it stands.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.TeamRole;

public class LadderTeamMember {

    @SerializedName("id")
    private long id;

    @SerializedName("mlgId")
    private long mlgId;

    @SerializedName("username")
    private String username;

    @SerializedName("teamRole")
    private TeamRole teamRole;

    @SerializedName("gamertag")
    private String gamertag;

    @SerializedName("avatarUrl")
    private String avatarUrl;

    /**
     * Primitive fields such as rank and disputePercentage stay 0 when their keys are missing from
     * the JSON, while object fields such as username and teamRole stay null.
     */
    @SerializedName("rank")
    private long rank;

    @SerializedName("disputePercentage")
    private double disputePercentage;

    @SerializedName("status")
    private String status;

    public long getId() {
        return id;
    }

    public long getMlgId() {
        return mlgId;
    }

    public String getUsername() {
        return username;
    }

    public TeamRole getTeamRole() {
        return teamRole;
    }

    public String getGamertag() {
        return gamertag;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getRank() {
        return rank;
    }

    public double getDisputePercentage() {
        return disputePercentage;
    }

    public String getStatus() {
        return status;
    }
}
