/*
 * Maps a game mode, id and title, from match JSON and passes it through a Parcel;
 * ModeParcelablePlease copies the fields and CREATOR makes the empty target it fills.
 */
package com.telnonor.gb.standard.network.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * A game mode of a map/mode pair; ids are compared with ==.
 */
@ParcelablePlease
public class Mode implements Parcelable {
    /**
     * A missing id key leaves 0, and == then treats two such modes as the same mode.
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
        ModeParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Must stay public, static and named CREATOR for Android to rebuild a Mode from a Parcel.
     */
    public static final Creator<Mode> CREATOR = new Creator<Mode>() {
        public Mode createFromParcel(Parcel source) {
            Mode target = new Mode();
            ModeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Mode[] newArray(int size) {
            return new Mode[size];
        }
    };
}
