/*
 * Writes a FieldRequest into an Android Parcel as its id (a long) followed by its values (a string
 * list), and reads them back in that same order.
 */
package com.telnonor.gb.standard.network.model.match.new_match_challenge;

import android.os.Parcel;

// The Parcelable 'contents'
public class FieldRequestParcelablePlease {

    @SuppressWarnings ("UnusedParameters")
    public static void writeToParcel(FieldRequest target, Parcel dest, int __ignoredFlags) {
        dest.writeLong(target.id);
        dest.writeStringList(target.values);
    }

    public static void readFromParcel(FieldRequest target, Parcel in) {

        target.id = in.readLong();
        // createStringArrayList builds a new list, replacing whatever values the target held
        // before.
        target.values = in.createStringArrayList();
    }
}
