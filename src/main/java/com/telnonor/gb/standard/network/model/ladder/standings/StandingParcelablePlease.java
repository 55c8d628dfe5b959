/*
 * Flattens a Standing into a Parcel and back, one field at a time in a fixed order. Parcel values
 * carry no names, so readFromParcel must mirror writeToParcel exactly; any mismatch shifts every
 * later read. No presence bytes are written here, because the primitive fields always hold a
 * value. Strings and nested parcelables go through Parcel methods that record null themselves.
 */
package com.telnonor.gb.standard.network.model.ladder.standings;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.competition.Streak;
import com.telnonor.gb.standard.network.model.ladder.Level;

public class StandingParcelablePlease {

    public static void writeToParcel(Standing source, Parcel parcel, int flags) {
        parcel.writeLong(source.teamId);
        parcel.writeString(source.teamName);
        parcel.writeString(source.teamAvatarUrl);
        // The boolean travels as byte 1 or 0, and reading treats only 1 as true.
        parcel.writeByte((byte) (source.isPremium ? 1 : 0));
        parcel.writeLong(source.wins);
        parcel.writeLong(source.losses);
        parcel.writeLong(source.rank);
        parcel.writeInt(source.rankPrevious);
        parcel.writeParcelable(source.streak, flags);
        parcel.writeParcelable(source.level, flags);
        parcel.writeDouble(source.xp);
    }

    public static void readFromParcel(Standing target, Parcel parcel) {
        target.teamId = parcel.readLong();
        target.teamName = parcel.readString();
        target.teamAvatarUrl = parcel.readString();
        target.isPremium = parcel.readByte() == 1;
        target.wins = parcel.readLong();
        target.losses = parcel.readLong();
        target.rank = parcel.readLong();
        target.rankPrevious = parcel.readInt();
        // Each nested parcelable is read with its own class loader, so the Parcel can instantiate
        // the concrete type that writeParcelable recorded.
        target.streak = parcel.readParcelable(Streak.class.getClassLoader());
        target.level = parcel.readParcelable(Level.class.getClassLoader());
        target.xp = parcel.readDouble();
    }
}
