/*
 * Parcels a Map as its id followed by its title; reading must follow that same order.
 */
package com.telnonor.gb.standard.network.model.match;

import android.os.Parcel;

public class MapParcelablePlease {
    public static void writeToParcel(Map data, Parcel dest, int flags) {
        dest.writeLong(data.id);
        dest.writeString(data.title);
    }

    public static void readFromParcel(Map data, Parcel in) {
        data.id = in.readLong();
        data.title = in.readString();
    }
}
