/*
 * Writes and reads the seven Profile fields that travel in a Parcel (six ints and the username
 * string) in one shared order. readFromParcel must keep the same sequence as writeToParcel,
 * because values are matched to fields only by their position.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class ProfileParcelablePlease {
    public ProfileParcelablePlease() {
    }

    public static void writeToParcel(Profile target, Parcel dest, int flags) {
        dest.writeInt(target.id);
        dest.writeString(target.username);
        dest.writeInt(target.memberSince);
        dest.writeInt(target.profileViews);
        dest.writeInt(target.mlgId);
        dest.writeInt(target.userId);
        dest.writeInt(target.isDisabled);
    }

    public static void readFromParcel(Profile target, Parcel in) {
        target.id = in.readInt();
        target.username = in.readString();
        target.memberSince = in.readInt();
        target.profileViews = in.readInt();
        target.mlgId = in.readInt();
        target.userId = in.readInt();
        target.isDisabled = in.readInt();
    }
}
