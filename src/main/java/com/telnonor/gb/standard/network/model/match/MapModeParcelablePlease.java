/*
 * Copies a MapMode to a Parcel and back; readFromParcel must consume map, mode and hostTeamId in
 * the same order that writeToParcel emits them.
 */
package com.telnonor.gb.standard.network.model.match;

import android.os.Parcel;

public class MapModeParcelablePlease {
    public static void writeToParcel(MapMode data, Parcel dest, int flags) {
        dest.writeParcelable(data.map, flags);
        dest.writeParcelable(data.mode, flags);
        dest.writeLong(data.hostTeamId);
    }

    public static void readFromParcel(MapMode data, Parcel in) {
        data.map = in.readParcelable(Map.class.getClassLoader());
        data.mode = in.readParcelable(Mode.class.getClassLoader());
        data.hostTeamId = in.readLong();
    }
}
