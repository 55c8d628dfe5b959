/*
 * Copies the two RegistrationDetails longs through its package-private fields. startTime must come
 * before endTime on both sides, because a Parcel carries no field names and swapping one side
 * would swap the values.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;

public class RegistrationDetailsParcelablePlease {

  public static void writeToParcel(RegistrationDetails source, Parcel parcel, int flags) {
    parcel.writeLong(source.startTime);
    parcel.writeLong(source.endTime);
  }

  public static void readFromParcel(RegistrationDetails target, Parcel parcel) {
    target.startTime = parcel.readLong();
    target.endTime = parcel.readLong();
  }
}
