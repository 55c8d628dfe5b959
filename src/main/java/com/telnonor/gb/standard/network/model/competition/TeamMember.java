/*
 * Holds one member's identity, profile, membership times, status flags, experience and role as
 * parsed by Gson, and travels between Android components as a Parcelable.
 * TeamMemberParcelablePlease reads and writes the package-private fields directly. Equality and
 * hashing rest on mlgId alone, so two objects with the same mlgId count as the same member in
 * sets, maps and list lookups even when every other field differs. After parsing, only status and
 * gamertag can be changed.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * Class representing a joined team member or team managers
 */
@ParcelablePlease
public class TeamMember implements Parcelable {

    /**
     * The JSON key id maps here and is separate from mlgId, which alone decides equality.
     */
    @SerializedName("id")
    long teamMemberId;

    @SerializedName("mlgId")
    long mlgId;

    @SerializedName("username")
    String username;

    @SerializedName("gamertag")
    String gamertag;

    @SerializedName("avatarUrl")
    String avatarUrl;

    @SerializedName("avatarBorderStyle")
    String avatarBorderStyle;

    @SerializedName("rank")
    int rank;

    @SerializedName("disputePercentage")
    int disputePercentage;

    @SerializedName("userId")
    long userId;

    @SerializedName("teamId")
    long teamId;

    @SerializedName("inviteTime")
    long inviteTime;

    @SerializedName("joinTime")
    long joinTime;

    @SerializedName("active")
    boolean active;

    @SerializedName("deleted")
    boolean deleted;

    @SerializedName("deleteTime")
    long deleteTime;

    @SerializedName("banned")
    boolean banned;

    @SerializedName("xp")
    float xp;

    /**
     * TeamRole is written to a parcel as a nested Parcelable, so a null role survives a round trip
     * as null.
     */
    @SerializedName("teamRole")
    TeamRole teamRole;

    @SerializedName("status")
    String status;

    public long getTeamMemberId() {
        return teamMemberId;
    }

    public long getMlgId() {
        return mlgId;
    }

    public String getUsername() {
        return username;
    }

    public String getGamertag() {
        return gamertag;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarBorderStyle() {
        return avatarBorderStyle;
    }

    public int getRank() {
        return rank;
    }

    public int getDisputePercentage() {
        return disputePercentage;
    }

    public long getUserId() {
        return userId;
    }

    public long getTeamId() {
        return teamId;
    }

    public long getInviteTime() {
        return inviteTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public long getDeleteTime() {
        return deleteTime;
    }

    public boolean isBanned() {
        return banned;
    }

    public float getXp() {
        return xp;
    }

    public TeamRole getTeamRole() {
        return teamRole;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGamertag(String gamertag) {
        this.gamertag = gamertag;
    }

    /**
     * Against another TeamMember, only mlgId decides equality. Any other argument, including null,
     * falls back to Object.equals, which compares identity and so gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TeamMember) {
            return ((TeamMember) obj).getMlgId() == getMlgId();
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Folds the 64-bit mlgId into an int the same way Long.hashCode does, keeping hashing in step
     * with equals. For example, mlgId 4294967297 has a high word of 1 and a low word of 1, and 1
     * XOR 1 gives 0.
     */
    @Override
    public int hashCode() {
        return (int) (mlgId ^ (mlgId >>> 32));
    }

    /**
     * Returns the same CREATOR the framework uses.
     */
    public static Parcelable.Creator<TeamMember> getCreator() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TeamMemberParcelablePlease.writeToParcel(this, dest, flags);
    }


    public static final Parcelable.Creator<TeamMember> CREATOR = new Parcelable.Creator<TeamMember>() {
        public TeamMember createFromParcel(Parcel source) {
            TeamMember target = new TeamMember();
            TeamMemberParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public TeamMember[] newArray(int size) {
            return new TeamMember[size];
        }
    };
}
