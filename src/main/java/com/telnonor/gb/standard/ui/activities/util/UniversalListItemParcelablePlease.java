/*
 * Writes an item's id and then its text to a Parcel, and reads them back in that same order;
 * changing the order on only one side would misread the parcel.
 */
package com.telnonor.gb.standard.ui.activities.util;

import android.os.Parcel;

public class UniversalListItemParcelablePlease {
  public static void writeToParcel(UniversalListItem source, Parcel dest, int flags) {
    dest.writeLong(source.id);
    dest.writeString(source.text);
  }

  public static void readFromParcel(UniversalListItem target, Parcel source) {
    target.id = source.readLong();
    target.text = source.readString();
  }
}
