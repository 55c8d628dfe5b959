/*
 * Parcels a LatestAlert as its id followed by title and summary. Read and write order must match,
 * because the parcel carries no field names.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;

public class LatestAlertParcelablePlease {
  public static void writeToParcel(LatestAlert target, Parcel out, int flags) {
    out.writeLong(target.id);
    out.writeString(target.title);
    out.writeString(target.summary);
  }

  public static void readFromParcel(LatestAlert target, Parcel in) {
    target.id = (long) in.readLong();
    target.title = (java.lang.String) in.readString();
    target.summary = (java.lang.String) in.readString();
  }
}
