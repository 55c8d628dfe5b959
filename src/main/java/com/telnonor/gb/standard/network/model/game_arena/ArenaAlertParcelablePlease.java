/*
 * Writes id and arenaId as longs, then title and summary as strings, and reads them back in that
 * order. Both ids are longs, so swapping them on only one side would go unnoticed.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;

public class ArenaAlertParcelablePlease {
  public static void writeToParcel(ArenaAlert target, Parcel out, int flags) {
    out.writeLong(target.id);
    out.writeLong(target.arenaId);
    out.writeString(target.title);
    out.writeString(target.summary);
  }

  public static void readFromParcel(ArenaAlert target, Parcel in) {
    target.id = (long) in.readLong();
    target.arenaId = (long) in.readLong();
    target.title = (java.lang.String) in.readString();
    target.summary = (java.lang.String) in.readString();
  }
}
