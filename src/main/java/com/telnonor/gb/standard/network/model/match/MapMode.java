/*
 * Pairs a map with a mode as one selectable list item, filled by Gson from a match response and
 * passed between Android components as a Parcelable. Parceling is handed to
 * MapModeParcelablePlease, which writes and reads map, mode and hostTeamId in that order. The
 * fields are package-private so that helper can reach them.
 */
package com.telnonor.gb.standard.network.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.ui.adapters.ladder.GenericSelectionListAdapter;

@ParcelablePlease
public class MapMode implements GenericSelectionListAdapter.GenericSelectionItem, Parcelable {
    @SerializedName("map")
    Map map;
    @SerializedName("mode")
    Mode mode;
    @SerializedName("hostTeamId")
    long hostTeamId;

    /**
     * Gives CREATOR an empty instance, which MapModeParcelablePlease then fills from the parcel.
     */
    private MapMode() {
    }

    public MapMode(Map map, Mode mode) {
        this.map = map;
        this.mode = mode;
    }

    public Map getMap() {
        return map;
    }

    public Mode getMode() {
        return mode;
    }

    public long getHostTeamId() {
        return hostTeamId;
    }

    @Override
    public String getTitle() {
        // Joins both titles, so map "Alpha" and mode "Beta" give "Alpha - Beta"; both map and mode
        // must be set.
        return map.getTitle() + " - " + mode.getTitle();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MapMode) {
            MapMode mapMode = (MapMode) obj;
            // Equality rests on the map and mode ids alone, so hostTeamId and the titles play no
            // part.
            return (map.getId() == mapMode.map.getId() && mode.getId() == mapMode.mode.getId());
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MapModeParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<MapMode> CREATOR = new Creator<MapMode>() {
        public MapMode createFromParcel(Parcel source) {
            MapMode target = new MapMode();
            MapModeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MapMode[] newArray(int size) {
            return new MapMode[size];
        }
    };
}
