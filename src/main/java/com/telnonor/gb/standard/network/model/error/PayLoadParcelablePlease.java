/*
 * Writes and reads PayLoad's only field, the error string. A null string round-trips as null.
 */
package com.telnonor.gb.standard.network.model.error;

import android.os.Parcel;

public class PayLoadParcelablePlease {
  public static void writeToParcel(PayLoad target, Parcel out, int flags) {
    out.writeString(target.error);
  }

  public static void readFromParcel(PayLoad target, Parcel in) {
    target.error = (java.lang.String) in.readString();
  }
}
