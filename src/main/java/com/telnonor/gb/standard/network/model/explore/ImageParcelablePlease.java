/*
 * Writes an Image's five strings, uuid and then the original, large, medium and small URLs, and
 * reads them back in that order. All five are strings, so swapping two lines on only one side
 * would quietly exchange the values instead of failing.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;

public class ImageParcelablePlease {
  public static void writeToParcel(Image target, Parcel out, int flags) {
    out.writeString(target.uuid);
    out.writeString(target.originalUrl);
    out.writeString(target.largeUrl);
    out.writeString(target.mediumUrl);
    out.writeString(target.smallUrl);
  }

  public static void readFromParcel(Image target, Parcel in) {
    target.uuid = (java.lang.String) in.readString();
    target.originalUrl = (java.lang.String) in.readString();
    target.largeUrl = (java.lang.String) in.readString();
    target.mediumUrl = (java.lang.String) in.readString();
    target.smallUrl = (java.lang.String) in.readString();
  }
}
