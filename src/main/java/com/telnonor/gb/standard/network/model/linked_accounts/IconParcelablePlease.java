/*
 * Writes the five Icon strings to a Parcel and reads them back in the same order: uuid, original,
 * large, medium, small. All five share one type, so reordering lines on only one side would
 * silently swap URLs rather than fail.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;

public class IconParcelablePlease {

    public static void writeToParcel(Icon target, Parcel dest, int flags) {
        dest.writeString(target.uuid);
        dest.writeString(target.originalUrl);
        dest.writeString(target.largeUrl);
        dest.writeString(target.mediumUrl);
        dest.writeString(target.smallUrl);
    }

    public static void readFromParcel(Icon target, Parcel dest) {
        target.uuid = dest.readString();
        target.originalUrl = dest.readString();
        target.largeUrl = dest.readString();
        target.mediumUrl = dest.readString();
        target.smallUrl = dest.readString();
    }
}
