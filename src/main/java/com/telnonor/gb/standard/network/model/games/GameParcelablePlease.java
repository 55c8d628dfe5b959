/*
 * Writes and reads a Game in a fixed order: id, title, publisher, box art, background, then the
 * two flags. Both methods must follow the same sequence.
 */
package com.telnonor.gb.standard.network.model.games;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.explore.Image;

public class GameParcelablePlease {

  public static void writeToParcel(Game source, Parcel parcel, int flags) {
    parcel.writeLong(source.id);
    parcel.writeString(source.title);
    parcel.writeString(source.publisher);
    // Either image may be null; writeParcelable records that, and readParcelable later returns
    // null.
    parcel.writeParcelable(source.boxartImage, flags);
    parcel.writeParcelable(source.backgroundImage, flags);
    parcel.writeByte((byte) (source.active ? 1 : 0));
    parcel.writeByte((byte) (source.featured ? 1 : 0));
  }

  public static void readFromParcel(Game target, Parcel parcel) {
    target.id = parcel.readLong();
    target.title = parcel.readString();
    target.publisher = parcel.readString();
    target.boxartImage = parcel.readParcelable(Image.class.getClassLoader());
    target.backgroundImage = parcel.readParcelable(Image.class.getClassLoader());
    // Reads back the 1 or 0 bytes written for active and featured, with 1 meaning true.
    target.active = parcel.readByte() == 1;
    target.featured = parcel.readByte() == 1;
  }
}
