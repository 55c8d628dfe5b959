/*
 * Copies a TeamRole's id, name, description, access level and active flag to a Parcel and back in
 * that order. The flag is a byte of 1 or 0 and reads back as true only for 1. The read order must
 * match the write order slot for slot.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;

public class TeamRoleParcelablePlease {

    public TeamRoleParcelablePlease() {
        super();
    }

    public static void writeToParcel(TeamRole target, Parcel dest, int flags) {

        dest.writeLong(target.id);

        dest.writeString(target.name);

        dest.writeString(target.description);

        dest.writeInt(target.accessLevel);

        dest.writeByte((byte) (target.active ? 1 : 0));

    }

    public static void readFromParcel(TeamRole target, Parcel in) {

        target.id = in.readLong();

        target.name = in.readString();

        target.description = in.readString();

        target.accessLevel = in.readInt();

        target.active = in.readByte() == 1;

    }
}
