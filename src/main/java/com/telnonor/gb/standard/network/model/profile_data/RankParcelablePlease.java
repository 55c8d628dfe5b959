/*
 * Writes rankLevel, rank and eloRating to a Parcel and reads them back in the same order. The
 * float must be read with readFloat so it consumes exactly what writeFloat produced.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class RankParcelablePlease {
    public RankParcelablePlease() {
    }

    public static void writeToParcel(Rank target, Parcel dest, int flags) {
        dest.writeString(target.rankLevel);
        dest.writeInt(target.rank);
        dest.writeFloat(target.eloRating);
    }

    public static void readFromParcel(Rank target, Parcel in) {
        target.rankLevel = in.readString();
        target.rank = in.readInt();
        target.eloRating = in.readFloat();
    }
}
