/*
 * Holds one season's id, year, name, price, current king team id and roster lock details, filled
 * by Gson and passed between Android components as a Parcelable. SeasonParcelablePlease copies the
 * package-private fields. The nested RosterLockInfo is parceled as its own Parcelable, so
 * unparceling a Season in turn runs RosterLockInfo.CREATOR. getRosterLockInfo returns null when
 * the JSON or the parcel had none.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Season implements Parcelable {

    @SerializedName("seasonId")
    long seasonId;

    @SerializedName("year")
    int year;

    @SerializedName("season")
    String season;

    @SerializedName("price")
    int price;

    @SerializedName("currentKingTeamId")
    long currentKingTeamId;

    @SerializedName("rosterLockInfo")
    RosterLockInfo rosterLockInfo;

    public long getCurrentKingTeamId() {
        return currentKingTeamId;
    }

    public int getPrice() {
        return price;
    }

    public RosterLockInfo getRosterLockInfo() {
        return rosterLockInfo;
    }

    public String getSeason() {
        return season;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public int getYear() {
        return year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SeasonParcelablePlease.writeToParcel(this, dest, flags);
    }


    /**
     * Builds an empty Season and has SeasonParcelablePlease read the fields back in the order they
     * were written.
     */
    public static final Parcelable.Creator<Season> CREATOR = new Parcelable.Creator<Season>() {
        public Season createFromParcel(Parcel source) {
            Season target = new Season();
            SeasonParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Season[] newArray(int size) {
            return new Season[size];
        }
    };
}
