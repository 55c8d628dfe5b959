/*
 * Copies Season fields to a Parcel and back in one fixed order: id, year, name, price, king team
 * id, then the nested RosterLockInfo.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;

public class SeasonParcelablePlease {

    public SeasonParcelablePlease() {
        super();
    }

    public static void writeToParcel(Season target, Parcel dest, int flags) {

        dest.writeLong(target.seasonId);

        dest.writeInt(target.year);

        dest.writeString(target.season);

        dest.writeInt(target.price);

        dest.writeLong(target.currentKingTeamId);

        // writeParcelable records the object's class name before its contents and records a null
        // as null, so the read side can restore either case.
        dest.writeParcelable(target.rosterLockInfo, flags);

    }

    public static void readFromParcel(Season target, Parcel in) {

        target.seasonId = in.readLong();

        target.year = in.readInt();

        target.season = in.readString();

        target.price = in.readInt();

        target.currentKingTeamId = in.readLong();

        // Passing RosterLockInfo's class loader lets the recorded class be found when its CREATOR
        // is looked up.
        target.rosterLockInfo = in.readParcelable(RosterLockInfo.class.getClassLoader());

    }
}
