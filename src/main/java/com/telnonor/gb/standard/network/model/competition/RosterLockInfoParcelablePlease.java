/*
 * Writes the two flags as bytes of 1 or 0, then the start and end times as longs, and reads the
 * same four slots back in that order. Adding a field means adding it at the same position in both
 * methods.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;

public class RosterLockInfoParcelablePlease {

    public RosterLockInfoParcelablePlease() {
        super();
    }

    public static void writeToParcel(RosterLockInfo target, Parcel dest, int flags) {

        dest.writeByte((byte) (target.lockRoster ? 1 : 0));

        dest.writeByte((byte) (target.lockRosterOverride ? 1 : 0));

        dest.writeLong(target.rosterLockStartTime);

        dest.writeLong(target.rosterLockEndTime);

    }

    public static void readFromParcel(RosterLockInfo target, Parcel in) {

        target.lockRoster = in.readByte() == 1;

        target.lockRosterOverride = in.readByte() == 1;

        target.rosterLockStartTime = in.readLong();

        target.rosterLockEndTime = in.readLong();

    }
}
