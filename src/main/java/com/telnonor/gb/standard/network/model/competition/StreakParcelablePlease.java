/*
 * Writes current, best and worst as three ints and reads them back in the same order. Swapping two
 * lines on only one side would swap those counts after a round trip.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;

public class StreakParcelablePlease {

    public StreakParcelablePlease() {
        super();
    }

    public static void writeToParcel(Streak target, Parcel dest, int flags) {

        dest.writeInt(target.current);

        dest.writeInt(target.best);

        dest.writeInt(target.worst);

    }

    public static void readFromParcel(Streak target, Parcel in) {

        target.current = in.readInt();

        target.best = in.readInt();

        target.worst = in.readInt();

    }
}
