/*
 * Start and end times of a check-in window, plus whether check-in is required, decoded by Gson.
 * CheckinDetailsParcelablePlease parcels the package-private fields for passing between Android
 * components.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease public class CheckinDetails implements Parcelable {

    @SerializedName("startTime")
    long startTime;

    @SerializedName("endTime")
    long endTime;

    /**
     * Gson maps the JSON key "isRequired" onto this field. A missing key leaves it false.
     */
    @SerializedName("isRequired")
    boolean isRequired;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isRequired() {
        return isRequired;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        CheckinDetailsParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks this up by the name CREATOR. It default-constructs and then fills from the
     * parcel.
     */
    public static final Parcelable.Creator<CheckinDetails> CREATOR = new Parcelable.Creator<CheckinDetails>() {
        public CheckinDetails createFromParcel(Parcel source) {
            CheckinDetails target = new CheckinDetails();
            CheckinDetailsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public CheckinDetails[] newArray(int size) {
            return new CheckinDetails[size];
        }
    };
}
