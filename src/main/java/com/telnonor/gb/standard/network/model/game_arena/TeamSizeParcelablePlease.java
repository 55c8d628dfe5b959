/*
 * Writes and reads TeamSize as min then max. Both methods must keep this order, since the Parcel
 * holds only raw longs.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;

public class TeamSizeParcelablePlease {

  public static void writeToParcel(TeamSize source, Parcel parcel, int flags) {
    parcel.writeLong(source.min);
    parcel.writeLong(source.max);
  }

  public static void readFromParcel(TeamSize target, Parcel parcel) {
    target.min = parcel.readLong();
    target.max = parcel.readLong();
  }
}
