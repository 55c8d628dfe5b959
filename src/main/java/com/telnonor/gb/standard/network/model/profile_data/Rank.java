/*
 * Holds a rank decoded from JSON: the rankLevel string, an int rank and a float eloRating. It
 * parcels through RankParcelablePlease, which writes the three values in the order they are
 * declared.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Rank implements Parcelable {
    @SerializedName("rankLevel")
    String rankLevel;
    @SerializedName("rank")
    int rank;
    /**
     * This is stored as a float, so a JSON value with more digits than single precision holds is
     * rounded when decoded.
     */
    @SerializedName("eloRating")
    float eloRating;

    public String getRankLevel() {
        return rankLevel;
    }

    public int getRank() {
        return rank;
    }

    public float getEloRating() {
        return eloRating;
    }

    public static final Creator<Rank> CREATOR = new Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel source) {
            Rank target = new Rank();
            RankParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };

    public static Creator<Rank> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RankParcelablePlease.writeToParcel(this, dest, flags);
    }
}
