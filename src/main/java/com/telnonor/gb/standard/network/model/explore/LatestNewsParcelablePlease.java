/*
 * Parcels a LatestNews as id, publishTime, title, summary and then the nested image.
 * readFromParcel takes the values in exactly this order.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;

public class LatestNewsParcelablePlease {
  public static void writeToParcel(LatestNews target, Parcel out, int flags) {
    out.writeLong(target.id);
    out.writeLong(target.publishTime);
    out.writeString(target.title);
    out.writeString(target.summary);
    // imageUrl holds an Image object, not a string. It is written with its class name so
    // readParcelable can rebuild it, and null is allowed.
    out.writeParcelable((android.os.Parcelable) target.imageUrl, flags);
  }

  public static void readFromParcel(LatestNews target, Parcel in) {
    target.id = (long) in.readLong();
    target.publishTime = (long) in.readLong();
    target.title = (java.lang.String) in.readString();
    target.summary = (java.lang.String) in.readString();
    // Image's class loader resolves the nested CREATOR. A null written here reads back as null.
    target.imageUrl = (com.telnonor.gb.standard.network.model.explore.Image) in.readParcelable((com.telnonor.gb.standard.network.model.explore.Image.class.getClassLoader()));
  }
}
