/*
 * Holds a map set's id, title and developer id as Gson reads them, and makes the object Parcelable
 * through MapSetParcelablePlease so that it can be nested inside a parcelled LadderChallenge.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class MapSet implements Parcelable {

    /**
     * The fields are package-private so that the helper class in this package can set them
     * directly when reading a Parcel.
     */
    @SerializedName("id") long id;
    @SerializedName("title") String title;
    @SerializedName("developerId") int developerId;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDeveloperId() {
        return developerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MapSetParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * readParcelable uses this CREATOR when it restores a LadderChallenge's mapset.
     */
    public static final Creator<MapSet> CREATOR = new Creator<MapSet>() {
        public MapSet createFromParcel(Parcel source) {
            MapSet target = new MapSet();
            MapSetParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MapSet[] newArray(int size) {
            return new MapSet[size];
        }
    };
}
