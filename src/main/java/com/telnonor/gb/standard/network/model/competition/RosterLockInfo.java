/*
 * Holds a season's roster lock settings, two flags plus a start and an end time, all parsed by
 * Gson and carried across Android components as a Parcelable. The fields are package-private so
 * RosterLockInfoParcelablePlease can copy them. writeToParcel delegates to that helper, and
 * CREATOR creates an empty object and has the helper read the same four values back in order.
 * Season nests one of these and parcels it alongside its own fields.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class RosterLockInfo implements Parcelable {

    @SerializedName("lockRoster")
    boolean lockRoster;

    @SerializedName("lockRosterOverride")
    boolean lockRosterOverride;

    @SerializedName("rosterLockStartTime")
    long rosterLockStartTime;

    @SerializedName("rosterLockEndTime")
    long rosterLockEndTime;

    public boolean isLockRoster() {
        return lockRoster;
    }

    public boolean isLockRosterOverride() {
        return lockRosterOverride;
    }

    public long getRosterLockEndTime() {
        return rosterLockEndTime;
    }

    public long getRosterLockStartTime() {
        return rosterLockStartTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RosterLockInfoParcelablePlease.writeToParcel(this, dest, flags);
    }


    /**
     * Android finds this field by name when reading a RosterLockInfo back, including during the
     * readParcelable call in SeasonParcelablePlease.
     */
    public static final Parcelable.Creator<RosterLockInfo> CREATOR = new Parcelable.Creator<RosterLockInfo>() {
        public RosterLockInfo createFromParcel(Parcel source) {
            RosterLockInfo target = new RosterLockInfo();
            RosterLockInfoParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public RosterLockInfo[] newArray(int size) {
            return new RosterLockInfo[size];
        }
    };
}
