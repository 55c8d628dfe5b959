/*
 * Roster-lock and playoff-eligibility state for a team in a season, read from JSON by Gson and
 * passed between Android components as a Parcelable. The fields are package-private so
 * RosterLockDataParcelablePlease can read and write them directly. writeToParcel and CREATOR both
 * delegate to that helper, which keeps the write order and read order defined in one place.
 */
package com.telnonor.gb.standard.network.model.competition.ladder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class RosterLockData implements Parcelable {
    @SerializedName("teamId")
    long teamId;
    @SerializedName("seasonId")
    long seasonId;
    @SerializedName("joinTime")
    long joinTime;
    @SerializedName("isPlayoffEligible")
    boolean isPlayoffEligible;
    @SerializedName("rosterLocked")
    boolean rosterLocked;

    public boolean isPlayoffEligible() {
        return isPlayoffEligible;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public boolean isRosterLocked() {
        return rosterLocked;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public long getTeamId() {
        return teamId;
    }

    /**
     * Returns 0 because the parcel holds only primitive values and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RosterLockDataParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Creates an empty instance and fills it by reading the parcel in the same order that
     * writeToParcel wrote it.
     */
    public static final Creator<RosterLockData> CREATOR = new Creator<RosterLockData>() {
        public RosterLockData createFromParcel(Parcel source) {
            RosterLockData target = new RosterLockData();
            RosterLockDataParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public RosterLockData[] newArray(int size) {
            return new RosterLockData[size];
        }
    };
}
