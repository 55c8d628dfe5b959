/*
 * Timing and kind of a bracket, decoded by Gson from "bracketType", "endTime" and "startTime".
 * BracketsDetailsParcelablePlease parcels the package-private fields so instances can cross
 * Android component boundaries.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease public class BracketsDetails implements Parcelable {

    @SerializedName("bracketType")
    String bracketType;

    /**
     * Both times are primitive longs, so either one is 0 when its key is missing from the JSON.
     */
    @SerializedName("endTime")
    long endTime;

    @SerializedName("startTime")
    long startTime;

    public String getBracketType() {
        return bracketType;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        BracketsDetailsParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android resolves this by the name CREATOR, and it fills a default-constructed instance from
     * the parcel.
     */
    public static final Parcelable.Creator<BracketsDetails> CREATOR = new Parcelable.Creator<BracketsDetails>() {
        public BracketsDetails createFromParcel(Parcel source) {
            BracketsDetails target = new BracketsDetails();
            BracketsDetailsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public BracketsDetails[] newArray(int size) {
            return new BracketsDetails[size];
        }
    };
}
