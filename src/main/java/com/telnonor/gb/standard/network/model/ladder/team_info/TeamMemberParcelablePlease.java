/*
 * Serializes a TeamMember field by field into a Parcel and reads it back in exactly the same
 * order, the pairing that TeamMember.writeToParcel and its CREATOR rely on. A Parcel stores no
 * field names, so the sequence of write calls is the whole format.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.competition.TeamRole;

public class TeamMemberParcelablePlease {

    public static void writeToParcel(TeamMember target, Parcel dest, int flags) {
        dest.writeLong(target.id);
        dest.writeLong(target.userId);
        dest.writeLong(target.mlgId);
        dest.writeString(target.username);
        dest.writeString(target.avatarUrl);
        dest.writeLong(target.teamId);
        dest.writeString(target.gamertag);
        dest.writeLong(target.inviteTime);
        dest.writeLong(target.joinTime);
        // Booleans go out as one byte, 1 for true and 0 for false. readFromParcel turns them back
        // by comparing with 1.
        dest.writeByte((byte) (target.active ? 1 : 0));
        dest.writeByte((byte) (target.deleted ? 1 : 0));
        dest.writeLong(target.deleteTime);
        dest.writeByte((byte) (target.banned ? 1 : 0));
        dest.writeDouble(target.xp);
        // teamRole may be null; writeParcelable records that, and readParcelable then returns
        // null. The flags are passed on unchanged.
        dest.writeParcelable(target.teamRole, flags);
        dest.writeString(target.status);
    }

    /**
     * The parameter named dest is the source parcel here. Each read consumes the next value, so
     * this list must match writeToParcel line for line.
     */
    public static void readFromParcel(TeamMember target, Parcel dest) {
        target.id = dest.readLong();
        target.userId = dest.readLong();
        target.mlgId = dest.readLong();
        target.username = dest.readString();
        target.avatarUrl = dest.readString();
        target.teamId = dest.readLong();
        target.gamertag = dest.readString();
        target.inviteTime = dest.readLong();
        target.joinTime = dest.readLong();
        target.active = dest.readByte() == 1;
        target.deleted = dest.readByte() == 1;
        target.deleteTime = dest.readLong();
        target.banned = dest.readByte() == 1;
        target.xp = dest.readDouble();
        target.teamRole = dest.readParcelable(TeamRole.class.getClassLoader());
        target.status = dest.readString();
    }
}
