/*
 * Parcels a Platform as its long id, three strings and a nested icon, and reads them back in that
 * order.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.explore.Image;

public class PlatformParcelablePlease {

    public static void writeToParcel(Platform target, Parcel dest, int flags) {
        dest.writeLong(target.id);
        dest.writeString(target.title);
        dest.writeString(target.nickname);
        dest.writeString(target.url);
        dest.writeParcelable(target.icon, flags);
    }

    public static void readFromParcel(Platform target, Parcel dest) {
        target.id = dest.readLong();
        target.title = dest.readString();
        target.nickname = dest.readString();
        target.url = dest.readString();
        // The icon is rebuilt with the class loader of Image from the explore package, so the
        // Parcelable written for icon must be loadable through it.
        target.icon = dest.readParcelable(Image.class.getClassLoader());
    }
}
