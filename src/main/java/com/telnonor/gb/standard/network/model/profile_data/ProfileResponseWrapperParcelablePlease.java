/*
 * Writes the status string and then the body as a nested Parcelable, and reads them back in the
 * same order. The body's class loader lets readParcelable find ProfileResponse's CREATOR.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class ProfileResponseWrapperParcelablePlease {
    public ProfileResponseWrapperParcelablePlease() {
    }

    public static void writeToParcel(ProfileResponseWrapper target, Parcel dest, int flags) {
        dest.writeString(target.status);
        dest.writeParcelable(target.body, flags);
    }

    public static void readFromParcel(ProfileResponseWrapper target, Parcel in) {
        target.status = in.readString();
        target.body = in.readParcelable(com.telnonor.gb.standard.network.model.profile_data.ProfileResponse.class.getClassLoader());
    }
}
