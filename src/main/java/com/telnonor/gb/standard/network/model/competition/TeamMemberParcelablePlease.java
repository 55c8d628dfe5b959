/*
 * Copies all nineteen TeamMember fields to and from a Parcel in one fixed order. readFromParcel
 * must mirror writeToParcel exactly, because Parcel slots carry no names; reading a long where an
 * int was written would misalign every later field.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;

public class TeamMemberParcelablePlease {

    public TeamMemberParcelablePlease() {
        super();
    }

    public static void writeToParcel(TeamMember target, Parcel dest, int flags) {

        dest.writeLong(target.teamMemberId);

        dest.writeLong(target.mlgId);

        dest.writeString(target.username);

        dest.writeString(target.gamertag);

        dest.writeString(target.avatarUrl);

        dest.writeString(target.avatarBorderStyle);

        dest.writeInt(target.rank);

        dest.writeInt(target.disputePercentage);

        dest.writeLong(target.userId);

        dest.writeLong(target.teamId);

        dest.writeLong(target.inviteTime);

        dest.writeLong(target.joinTime);

        // Each of the three flags is stored as a byte of 1 or 0 and read back as true only for 1.
        dest.writeByte((byte) (target.active ? 1 : 0));

        dest.writeByte((byte) (target.deleted ? 1 : 0));

        dest.writeLong(target.deleteTime);

        dest.writeByte((byte) (target.banned ? 1 : 0));

        // xp is a float, so it goes through writeFloat and readFloat rather than the long or int
        // calls around it.
        dest.writeFloat(target.xp);

        // The role is written as a nested Parcelable with its class name so readParcelable can
        // find its CREATOR; a null role is written and read back as null.
        dest.writeParcelable(target.teamRole, flags);

        dest.writeString(target.status);

    }

    public static void readFromParcel(TeamMember target, Parcel in) {

        target.teamMemberId = in.readLong();

        target.mlgId = in.readLong();

        target.username = in.readString();

        target.gamertag = in.readString();

        target.avatarUrl = in.readString();

        target.avatarBorderStyle = in.readString();

        target.rank = in.readInt();

        target.disputePercentage = in.readInt();

        target.userId = in.readLong();

        target.teamId = in.readLong();

        target.inviteTime = in.readLong();

        target.joinTime = in.readLong();

        target.active = in.readByte() == 1;

        target.deleted = in.readByte() == 1;

        target.deleteTime = in.readLong();

        target.banned = in.readByte() == 1;

        target.xp = in.readFloat();

        // TeamRole's class loader lets the recorded class name be resolved when reading.
        target.teamRole = in.readParcelable(TeamRole.class.getClassLoader());

        target.status = in.readString();

    }
}
