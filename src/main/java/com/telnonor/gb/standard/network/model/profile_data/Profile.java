/*
 * Maps the basic profile record from JSON and carries it between screens as a Parcelable. There
 * are no getters: Gson fills the fields by reflection, ProfileParcelablePlease copies them into
 * and out of a Parcel, and other code in this package reads them directly.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * Basic profile record. isDisabled is an int flag (0 or 1), as the JSON gives it.
 */
@ParcelablePlease
public class Profile implements Parcelable {
    /**
     * Every number here is a Java int; a JSON value beyond the int range makes Gson fail the whole
     * parse rather than wrap around.
     */
    @SerializedName("id")
    int id;
    @SerializedName("username")
    String username;
    @SerializedName("memberSince")
    int memberSince;
    @SerializedName("profileViews")
    int profileViews;
    @SerializedName("mlgId")
    int mlgId;
    @SerializedName("userId")
    int userId;
    @SerializedName("isDisabled")
    int isDisabled;

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            Profile target = new Profile();
            ProfileParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileParcelablePlease.writeToParcel(this, dest, flags);
    }
}
