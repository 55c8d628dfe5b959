/*
 * Copies Level's three ints to and from a Parcel. The read order (level, baseXp, upXp) must match
 * the write order, or values are swapped.
 */
package com.telnonor.gb.standard.network.model.ladder;

import android.os.Parcel;

public class LevelParcelablePlease {
    public static void writeToParcel(Level source, Parcel parcel, int flags) {
        parcel.writeInt(source.level);
        parcel.writeInt(source.baseXp);
        parcel.writeInt(source.upXp);
    }

    public static void readFromParcel(Level target, Parcel parcel) {
        target.level = parcel.readInt();
        target.baseXp = parcel.readInt();
        target.upXp = parcel.readInt();
    }
}
