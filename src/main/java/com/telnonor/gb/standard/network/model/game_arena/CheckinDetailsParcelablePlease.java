/*
 * Parcels the flag first and then startTime and endTime, which is not the order the fields are
 * declared in. Reading follows the write order, not the declaration order.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;

public class CheckinDetailsParcelablePlease {
  public static void writeToParcel(CheckinDetails target, Parcel out, int flags) {
    // A boolean goes out as one byte, 1 for true and 0 for false. On reading, only 1 counts as
    // true.
    out.writeByte((byte) (target.isRequired ? 1 : 0));
    out.writeLong(target.startTime);
    out.writeLong(target.endTime);
  }

  public static void readFromParcel(CheckinDetails target, Parcel in) {
    target.isRequired = (boolean) (in.readByte() == 1);
    target.startTime = (long) in.readLong();
    target.endTime = (long) in.readLong();
  }
}
