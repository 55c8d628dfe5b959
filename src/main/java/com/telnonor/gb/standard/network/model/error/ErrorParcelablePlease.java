/*
 * Flattens an Error into a Parcel and restores it. errorCode goes first as a string, then payLoad
 * as a nested Parcelable, and reading must take them in that same order.
 */
package com.telnonor.gb.standard.network.model.error;

import android.os.Parcel;

public class ErrorParcelablePlease {
  public static void writeToParcel(Error target, Parcel out, int flags) {
    out.writeString(target.errorCode);
    out.writeParcelable((android.os.Parcelable) target.payLoad, flags);
  }

  public static void readFromParcel(Error target, Parcel in) {
    target.errorCode = (java.lang.String) in.readString();
    // readParcelable finds PayLoad's CREATOR through PayLoad's class loader. A null payLoad comes
    // back as null.
    target.payLoad = (com.telnonor.gb.standard.network.model.error.PayLoad) in.readParcelable((com.telnonor.gb.standard.network.model.error.PayLoad.class.getClassLoader()));
  }
}
