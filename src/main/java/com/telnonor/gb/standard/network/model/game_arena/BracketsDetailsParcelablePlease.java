/*
 * Parcels the type string, then endTime and then startTime, and reads them in that same order. The
 * two longs are not told apart in the parcel, so their order must agree on both sides.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;

public class BracketsDetailsParcelablePlease {
  public static void writeToParcel(BracketsDetails target, Parcel out, int flags) {
    out.writeString(target.bracketType);
    out.writeLong(target.endTime);
    out.writeLong(target.startTime);
  }

  public static void readFromParcel(BracketsDetails target, Parcel in) {
    target.bracketType = (java.lang.String) in.readString();
    target.endTime = (long) in.readLong();
    target.startTime = (long) in.readLong();
  }
}
