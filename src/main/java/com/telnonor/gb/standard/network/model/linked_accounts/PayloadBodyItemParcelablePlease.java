/*
 * Parcels code and then gamerTag as strings and reads them back in that order. Both are strings,
 * so a reorder on one side swaps their values without any error.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;

public class PayloadBodyItemParcelablePlease {

    public static void writeToParcel(PayloadBodyItem target, Parcel dest, int flags) {
        dest.writeString(target.code);
        dest.writeString(target.gamerTag);
    }

    public static void readFromParcel(PayloadBodyItem target, Parcel dest) {
        target.code = dest.readString();
        target.gamerTag = dest.readString();
    }
}
