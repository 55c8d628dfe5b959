/*
 * Parcels the single string list with writeStringList and rebuilds it with createStringArrayList,
 * which gives a new ArrayList, or null when null was written.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class WidgetConfigParcelablePlease {
    public WidgetConfigParcelablePlease() {
    }

    public static void writeToParcel(WidgetConfig target, Parcel dest, int flags) {
        dest.writeStringList(target.enabledWidgets);
    }

    public static void readFromParcel(WidgetConfig target, Parcel in) {
        target.enabledWidgets = in.createStringArrayList();
    }
}
