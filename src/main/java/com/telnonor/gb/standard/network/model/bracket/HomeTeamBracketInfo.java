/*
 * Home side of a bracket match: the team id, name and seed as Gson maps them from JSON. Writing to
 * and reading from a Parcel go through HomeTeamBracketInfoParcelablePlease, and CREATOR rebuilds
 * an instance from a parcel.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class HomeTeamBracketInfo implements Parcelable {
    /**
     * Fields are package-private so the helper in this package can set them directly.
     */
    @SerializedName("teamId")
    long teamId;

    @SerializedName("teamName")
    String teamName;

    /**
     * Read as a long; an absent key leaves it at 0.
     */
    @SerializedName("bracketSeed")
    long bracketSeed;

    public long getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public long getBracketSeed() {
        return bracketSeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        HomeTeamBracketInfoParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Starts from the no-argument constructor, then fills the fields in the order they were
     * written.
     */
    public static final Creator<HomeTeamBracketInfo> CREATOR = new Creator<HomeTeamBracketInfo>() {
        public HomeTeamBracketInfo createFromParcel(Parcel source) {
            HomeTeamBracketInfo target = new HomeTeamBracketInfo();
            HomeTeamBracketInfoParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public HomeTeamBracketInfo[] newArray(int size) {
            return new HomeTeamBracketInfo[size];
        }
    };
}
