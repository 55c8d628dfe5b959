/*
 * Carries one alert from the explore JSON into the explore list, where it counts as an
 * ExploreItem, and across screens as a Parcelable; its getters fulfil the Alert contract.
 * Parcelling goes through LatestAlertParcelablePlease in both directions, which works on the
 * non-private fields directly.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.mvp.model.explore.ExploreItem;

/**
 * An alert shown in the explore list; parcelled to the alert screen, which loads its content by
 * id.
 */
@ParcelablePlease public class LatestAlert implements Alert, ExploreItem, Parcelable {

    /**
     * Gson fills these by reflection; a missing key leaves id at 0 and the strings null, so
     * callers must allow for a null title or summary.
     */
    @SerializedName("id")
    long id;

    @SerializedName("title")
    String title;

    @SerializedName("summary")
    String summary;

    @Override public long getId() {
        return id;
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
        LatestAlertParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<LatestAlert> CREATOR = new Parcelable.Creator<LatestAlert>() {
        public LatestAlert createFromParcel(Parcel source) {
            LatestAlert target = new LatestAlert();
            LatestAlertParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public LatestAlert[] newArray(int size) {
            return new LatestAlert[size];
        }
    };
}
