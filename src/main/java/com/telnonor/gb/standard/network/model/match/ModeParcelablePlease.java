/*
 * Parcels a Mode as its id followed by its title, the same layout MapParcelablePlease uses;
 * reading must follow that order.
 */
package com.telnonor.gb.standard.network.model.match;

import android.os.Parcel;

public class ModeParcelablePlease {
    public static void writeToParcel(Mode data, Parcel dest, int flags) {
        dest.writeLong(data.id);
        dest.writeString(data.title);
    }

    public static void readFromParcel(Mode data, Parcel in) {
        data.id = in.readLong();
        data.title = in.readString();
    }
}
