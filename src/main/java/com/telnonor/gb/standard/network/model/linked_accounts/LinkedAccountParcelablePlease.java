/*
 * Parcels a LinkedAccount as its gamertag string followed by its Network, which may be null. The
 * read side rebuilds the Network with that class's loader and must keep this order.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;

public class LinkedAccountParcelablePlease {

    public static void writeToParcel(LinkedAccount target, Parcel dest, int flags) {
        dest.writeString(target.gamertag);
        dest.writeParcelable(target.network, flags);
    }

    public static void readFromParcel(LinkedAccount target, Parcel dest) {
        target.gamertag = dest.readString();
        target.network = dest.readParcelable(Network.class.getClassLoader());
    }
}
