/*
 * Describes the team behind an invitation, read by Gson from JSON (teamId, name, avatarUrl,
 * isPremium and a nested Standing), and made Parcelable so it can be carried inside a parcelled
 * Invite. Serialization in both directions goes through InvitingTeamInfoParcelablePlease, which
 * works on the package-private fields directly.
 */
package com.telnonor.gb.standard.network.model.invites;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;

@ParcelablePlease
public class InvitingTeamInfo implements Parcelable {

    @SerializedName("teamId")
    int teamId;
    @SerializedName("name")
    String name;
    @SerializedName("avatarUrl")
    String avatarUrl;
    @SerializedName("isPremium")
    boolean isPremium;
    @SerializedName("standing")
    Standing standing;

    public int getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public Standing getStanding() {
        return standing;
    }

    public InvitingTeamInfo() {}

    public static Parcelable.Creator<InvitingTeamInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        InvitingTeamInfoParcelablePlease.writeToParcel(this, parcel, i);
    }

    /**
     * Restores an instance by building an empty one and letting the helper fill each field in
     * write order; newArray only allocates the typed array Android asks for.
     */
    public static final Creator<InvitingTeamInfo> CREATOR = new Creator<InvitingTeamInfo>() {
        public InvitingTeamInfo createFromParcel(Parcel source) {
            InvitingTeamInfo target = new InvitingTeamInfo();
            InvitingTeamInfoParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public InvitingTeamInfo[] newArray(int size) {
            return new InvitingTeamInfo[size];
        }
    };
}
