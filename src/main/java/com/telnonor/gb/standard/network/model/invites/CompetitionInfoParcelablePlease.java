/*
 * Copies CompetitionInfo fields to and from a Parcel as plain primitives and strings.
 * readFromParcel must read in exactly the write order (long id, title, type, int price, guid).
 * Adding a field means changing both methods the same way, or every later value shifts.
 */
package com.telnonor.gb.standard.network.model.invites;

import android.os.Parcel;

public class CompetitionInfoParcelablePlease {
    public static void writeToParcel(CompetitionInfo source, Parcel parcel, int flags) {
        parcel.writeLong(source.competitionId);
        parcel.writeString(source.competitionTitle);
        parcel.writeString(source.competitionType);
        parcel.writeInt(source.price);
        parcel.writeString(source.guid);
    }

    public static void readFromParcel(CompetitionInfo target, Parcel parcel) {
        target.competitionId = parcel.readLong();
        target.competitionTitle = parcel.readString();
        target.competitionType = parcel.readString();
        target.price = parcel.readInt();
        target.guid = parcel.readString();
    }
}
