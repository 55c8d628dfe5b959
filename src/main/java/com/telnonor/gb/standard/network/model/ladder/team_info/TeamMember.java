/*
 * Holds one team member as decoded from JSON by Gson, whose @SerializedName keys map each field,
 * and lets it cross Android Parcel boundaries. The fields are package-private so that
 * TeamMemberParcelablePlease, in the same package, can read and set them directly. writeToParcel
 * hands off to that helper's writeToParcel. CREATOR builds an empty instance through the implicit
 * no-argument constructor and fills it with the helper's readFromParcel. There are only getters
 * and no setters, so values come from Gson or from a parcel.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.competition.TeamRole;

@ParcelablePlease
public class TeamMember implements Parcelable {

    /**
     * These are string values for status. getStatus returns the raw string, and nothing in this
     * class checks it against these constants, so a value outside this set passes through
     * unchanged.
     */
    public static final String STATUS_ELIGIBLE = "ELIGIBLE";
    public static final String STATUS_INELIGIBLE_BANNED = "INELIGIBLE_BANNED";
    public static final String STATUS_INELIGIBLE_GAMERTAG = "INELIGIBLE_GAMERTAG";
    public static final String STATUS_PENDING = "PENDING";

    /**
     * Gson matches on the SerializedName key and the parcel format follows the order of calls, so
     * neither depends on field names. A new field must be added to both the write and the read
     * method of TeamMemberParcelablePlease, at the same position.
     */
    @SerializedName("id")
    long id;

    @SerializedName("userId")
    long userId;

    @SerializedName("mlgId")
    long mlgId;

    @SerializedName("username")
    String username;

    @SerializedName("avatarUrl")
    String avatarUrl;

    @SerializedName("teamId")
    long teamId;

    @SerializedName("gamertag")
    String gamertag;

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
    double xp;

    /**
     * teamRole is a nested Parcelable. It is written with writeParcelable and restored with the
     * TeamRole class loader.
     */
    @SerializedName("teamRole")
    TeamRole teamRole;

    @SerializedName("status")
    String status;

    public long getId() {
        return id;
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

    public long getTeamId() {
        return teamId;
    }

    public String getGamertag() {
        return gamertag;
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

    public double getXp() {
        return xp;
    }

    public TeamRole getTeamRole() {
        return teamRole;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Rebuilds a member by reading the fields in the order
     * TeamMemberParcelablePlease.writeToParcel wrote them; any mismatch shifts every later field.
     */
    public static final Creator<TeamMember> CREATOR = new Creator<TeamMember>() {
        @Override
        public TeamMember createFromParcel(Parcel in) {
            TeamMember target = new TeamMember();
            TeamMemberParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public TeamMember[] newArray(int size) {
            return new TeamMember[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags through to the helper, which forwards them to the nested teamRole.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TeamMemberParcelablePlease.writeToParcel(this, dest, flags);
    }
}
