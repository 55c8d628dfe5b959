/*
 * Moves InvitingTeamInfo to and from a Parcel in a fixed order: teamId, name, avatarUrl, premium
 * flag, standing.
 */
package com.telnonor.gb.standard.network.model.invites;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.ladder.standings.Standing;

public class InvitingTeamInfoParcelablePlease {
    public static void writeToParcel(InvitingTeamInfo source, Parcel parcel, int flags) {
        parcel.writeInt(source.teamId);
        parcel.writeString(source.name);
        parcel.writeString(source.avatarUrl);
        // The boolean is stored as a byte, 1 for true and 0 for false. On the read side only the
        // value 1 counts as true.
        parcel.writeByte((byte) (source.isPremium ? 1 : 0));
        parcel.writeParcelable(source.standing, flags);
    }

    public static void readFromParcel(InvitingTeamInfo target, Parcel parcel) {
        target.teamId = parcel.readInt();
        target.name = parcel.readString();
        target.avatarUrl = parcel.readString();
        target.isPremium = parcel.readByte() == 1;
        target.standing = parcel.readParcelable(Standing.class.getClassLoader());
    }
}
