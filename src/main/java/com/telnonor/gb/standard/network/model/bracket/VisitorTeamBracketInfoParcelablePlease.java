/*
 * Copies the visitor team's id, name and seed through a Parcel, in that order.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;

public class VisitorTeamBracketInfoParcelablePlease {

    public static void writeToParcel(VisitorTeamBracketInfo object, Parcel dest, int flags) {
        dest.writeLong(object.teamId);
        dest.writeString(object.teamName);
        dest.writeLong(object.bracketSeed);
    }

    public static void readFromParcel(VisitorTeamBracketInfo object, Parcel source) {
        object.teamId = source.readLong();
        // A null name written by writeString reads back as null.
        object.teamName = source.readString();
        object.bracketSeed = source.readLong();
    }
}
