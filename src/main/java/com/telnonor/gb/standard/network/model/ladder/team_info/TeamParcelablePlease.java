/*
 * Writes a Team into a Parcel and restores it in the same field order. It reads and sets Team's
 * fields directly, so it has to stay in Team's package.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;

public class TeamParcelablePlease {

    public static void writeToParcel(Team target, Parcel dest, int flags) {
        // id is compared with null, so it is a boxed value that can be absent. A presence byte
        // comes first, and the long follows only when id is set; a null id writes only the marker.
        dest.writeByte((byte) (target.id != null ? 1 : 0));
        if (target.id != null) {
            dest.writeLong(target.id);
        }
        dest.writeString(target.name);
        dest.writeString(target.avatarUrl);
        dest.writeString(target.logoUrl);
        dest.writeString(target.backgroundUrl);
        dest.writeLong(target.arenaId);
        dest.writeLong(target.competitionId);
        dest.writeString(target.competitionType);
        dest.writeString(target.url);
        // isActive is stored as a 1 or 0 byte and read back by comparing with 1.
        dest.writeByte((byte) (target.isActive ? 1 : 0));
        dest.writeLong(target.createTime);
        dest.writeLong(target.lastMatchTime);
        dest.writeString(target.teamStatus);
        dest.writeString(target.website);
        dest.writeString(target.sponsor);
        dest.writeString(target.blast);
    }

    public static void readFromParcel(Team target, Parcel dest) {
        // Reads the presence marker: on 1 it reads the long, otherwise it sets id to null and
        // reads nothing more, which keeps the later reads aligned. Example: a team with id 42
        // parcels as 1, 42, name and so on; a team with no id parcels as 0, name and so on.
        if (dest.readByte() == 1) {target.id = dest.readLong();} else {target.id = null;}
        target.name = dest.readString();
        target.avatarUrl = dest.readString();
        target.logoUrl = dest.readString();
        target.backgroundUrl = dest.readString();
        target.arenaId = dest.readLong();
        target.competitionId = dest.readLong();
        target.competitionType = dest.readString();
        target.url = dest.readString();
        target.isActive = dest.readByte() == 1;
        target.createTime = dest.readLong();
        target.lastMatchTime = dest.readLong();
        target.teamStatus = dest.readString();
        target.website = dest.readString();
        target.sponsor = dest.readString();
        target.blast = dest.readString();
    }
}
