/*
 * Wraps a profile reply as two JSON keys, a status string and a ProfileResponse body, and makes
 * the pair Parcelable. ProfileResponseWrapperParcelablePlease writes the status first and then the
 * nested body, and CREATOR reads them back in that order.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class ProfileResponseWrapper implements Parcelable {
    @SerializedName("status")
    String status;
    @SerializedName("body")
    ProfileResponse body;

    public String getStatus() {
        return status;
    }

    public ProfileResponse getBody() {
        return body;
    }

    /**
     * Starts from an empty wrapper. A null body written on the other side comes back as null.
     */
    public static final Creator<ProfileResponseWrapper> CREATOR = new Creator<ProfileResponseWrapper>() {
        @Override
        public ProfileResponseWrapper createFromParcel(Parcel source) {
            ProfileResponseWrapper target = new ProfileResponseWrapper();
            ProfileResponseWrapperParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ProfileResponseWrapper[] newArray(int size) {
            return new ProfileResponseWrapper[size];
        }
    };

    public static Creator<ProfileResponseWrapper> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileResponseWrapperParcelablePlease.writeToParcel(this, dest, flags);
    }
}
