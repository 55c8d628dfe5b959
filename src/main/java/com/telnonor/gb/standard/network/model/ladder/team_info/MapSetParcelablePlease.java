/*
 * Writes and reads a MapSet's three fields; the read order must match the write order: long,
 * string, int.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;

public class MapSetParcelablePlease {

  public static void writeToParcel(MapSet target, Parcel dest, int flags) {
    dest.writeLong(target.id);
    dest.writeString(target.title);
    dest.writeInt(target.developerId);
  }

  public static void readFromParcel(MapSet target, Parcel in) {
    target.id = in.readLong();
    target.title = in.readString();
    target.developerId = in.readInt();
  }
}
