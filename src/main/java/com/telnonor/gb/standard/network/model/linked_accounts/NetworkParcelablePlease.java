/*
 * Writes Network's int id and then its five strings to a Parcel, and reads them back in the same
 * order. The id uses writeInt and readInt to match its int type; a change to that type needs both
 * calls changed together.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;

public class NetworkParcelablePlease {

    public static void writeToParcel(Network target, Parcel dest, int flags) {
        dest.writeInt(target.id);
        dest.writeString(target.name);
        dest.writeString(target.shortName);
        dest.writeString(target.gamertagName);
        dest.writeString(target.shortGamertagName);
        dest.writeString(target.linkingType);
    }

    public static void readFromParcel(Network target, Parcel dest) {
        target.id = dest.readInt();
        target.name = dest.readString();
        target.shortName = dest.readString();
        target.gamertagName = dest.readString();
        target.shortGamertagName = dest.readString();
        target.linkingType = dest.readString();
    }
}
