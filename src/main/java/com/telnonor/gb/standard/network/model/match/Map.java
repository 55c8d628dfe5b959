/*
 * Maps a game map, id and title, from match JSON and passes it through a Parcel via
 * MapParcelablePlease. Within this package the name hides java.util.Map, so code here that needs
 * both must write one of them fully qualified.
 */
package com.telnonor.gb.standard.network.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * A game map of a map/mode pair; ids are compared with ==.
 */
@ParcelablePlease
public class Map implements Parcelable {
    /**
     * A missing id key leaves 0, and == then treats two such maps as the same map.
     */
    @SerializedName("id")
    long id;
    @SerializedName("title")
    String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MapParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Map> CREATOR = new Creator<Map>() {
        public Map createFromParcel(Parcel source) {
            Map target = new Map();
            MapParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Map[] newArray(int size) {
            return new Map[size];
        }
    };
}
