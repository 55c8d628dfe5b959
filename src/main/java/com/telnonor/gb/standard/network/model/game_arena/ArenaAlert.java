/*
 * An alert tied to one arena. It exposes the Alert view of id, title and summary, plus arenaId.
 * Gson fills it from JSON, and ArenaAlertParcelablePlease parcels the package-private fields so it
 * can be passed between Android components.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.explore.Alert;

@ParcelablePlease
public class ArenaAlert implements Alert, Parcelable {

    @SerializedName("id")
    long id;

    /**
     * arenaId is not part of Alert, so code that only holds an Alert has to use ArenaAlert to read
     * it.
     */
    @SerializedName("arenaId")
    long arenaId;

    @SerializedName("title")
    String title;

    @SerializedName("summary")
    String summary;

    @Override public long getId() {
        return id;
    }

    public long getArenaId() {
        return arenaId;
    }

    @Override public String getTitle() {
        return title;
    }

    @Override public String getSummary() {
        return summary;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        ArenaAlertParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android finds this by the name CREATOR. It builds an empty ArenaAlert and lets the helper
     * fill every field from the parcel.
     */
    public static final Parcelable.Creator<ArenaAlert> CREATOR = new Parcelable.Creator<ArenaAlert>() {
        public ArenaAlert createFromParcel(Parcel source) {
            ArenaAlert target = new ArenaAlert();
            ArenaAlertParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public ArenaAlert[] newArray(int size) {
            return new ArenaAlert[size];
        }
    };
}
