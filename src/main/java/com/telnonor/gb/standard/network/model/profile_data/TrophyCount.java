/*
 * Holds the counts of first, second and third places from the JSON keys first_place, second_place
 * and third_place, and parcels them through TrophyCountParcelablePlease. With no setters, the
 * counts come only from Gson or from unparceling. A key missing from the JSON leaves its count at
 * 0.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class TrophyCount implements Parcelable {
    @SerializedName("first_place")
    int firstPlace;
    @SerializedName("second_place")
    int secondPlace;
    @SerializedName("third_place")
    int thirdPlace;

    public int getFirstPlace() {
        return firstPlace;
    }

    public int getSecondPlace() {
        return secondPlace;
    }

    public int getThirdPlace() {
        return thirdPlace;
    }

    /**
     * Creates an empty instance and lets the helper assign the three counts in Parcel order.
     */
    public static final Creator<TrophyCount> CREATOR = new Creator<TrophyCount>() {
        @Override
        public TrophyCount createFromParcel(Parcel source) {
            TrophyCount target = new TrophyCount();
            TrophyCountParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public TrophyCount[] newArray(int size) {
            return new TrophyCount[size];
        }
    };

    public static Creator<TrophyCount> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TrophyCountParcelablePlease.writeToParcel(this, dest, flags);
    }
}
