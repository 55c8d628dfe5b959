/*
 * Writes and reads a PublicField's name and string list; Parcel's string-list methods encode a
 * null list so that it comes back null.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;

public class PublicFieldParcelablePlease {

  public static void writeToParcel(PublicField target, Parcel dest, int flags) {
    dest.writeString(target.name);
    dest.writeStringList(target.value);
  }

  public static void readFromParcel(PublicField target, Parcel in) {
    target.name = in.readString();
    target.value = in.createStringArrayList();
  }
}
