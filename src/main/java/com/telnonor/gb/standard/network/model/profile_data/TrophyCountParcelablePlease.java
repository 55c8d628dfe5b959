/*
 * Writes the three place counts as ints (first, second, third) and reads them back in that order.
 * All three share one type, so swapping two reads would swap the counts with no error.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class TrophyCountParcelablePlease {
    public TrophyCountParcelablePlease() {
    }

    public static void writeToParcel(TrophyCount target, Parcel dest, int flags) {
        dest.writeInt(target.firstPlace);
        dest.writeInt(target.secondPlace);
        dest.writeInt(target.thirdPlace);
    }

    public static void readFromParcel(TrophyCount target, Parcel in) {
        target.firstPlace = in.readInt();
        target.secondPlace = in.readInt();
        target.thirdPlace = in.readInt();
    }
}
