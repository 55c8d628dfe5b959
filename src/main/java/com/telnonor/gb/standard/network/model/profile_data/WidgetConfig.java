/*
 * Holds the enabled widget strings from the JSON key enabled_widgets and parcels them through
 * WidgetConfigParcelablePlease. ProfileConfiguration nests it and writes it with writeParcelable,
 * so this CREATOR is what rebuilds it there.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;

@ParcelablePlease
public class WidgetConfig implements Parcelable {
    @SerializedName("enabled_widgets")
    List<String> enabledWidgets;

    public static final Creator<WidgetConfig> CREATOR = new Creator<WidgetConfig>() {
        @Override
        public WidgetConfig createFromParcel(Parcel source) {
            WidgetConfig target = new WidgetConfig();
            WidgetConfigParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public WidgetConfig[] newArray(int size) {
            return new WidgetConfig[size];
        }
    };

    public static Creator<WidgetConfig> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WidgetConfigParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Returns the stored list itself, so changes to that list alter this object. It is null when
     * the key was absent or a null list was parceled.
     */
    public List<String> getEnabledWidgets() {
        return enabledWidgets;
    }
}
