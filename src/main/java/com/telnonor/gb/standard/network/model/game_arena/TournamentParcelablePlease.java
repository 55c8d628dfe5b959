/*
 * Flattens a Tournament into a Parcel field by field and restores it in exactly the same sequence.
 * Any field added, removed or reordered in one method must change the other too, or every value
 * after that point is read from the wrong bytes.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.explore.Image;

public class TournamentParcelablePlease {

  public static void writeToParcel(Tournament source, Parcel parcel, int flags) {
    parcel.writeLong(source.id);
    parcel.writeString(source.title);
    parcel.writeLong(source.arenaId);
    parcel.writeLong(source.regionId);
    // A Parcel cannot hold a null long, so a flag byte goes first: 1 means a long follows, 0 means
    // nothing follows. For example, networkId 7 writes bytes 1 then long 7, while null writes only
    // 0.
    parcel.writeByte((byte) (source.networkId != null ? 1 : 0));
    if (source.networkId != null) {
      parcel.writeLong(source.networkId);
    }
    parcel.writeString(source.url);
    parcel.writeLong(source.creditPrice);
    parcel.writeLong(source.prizeCash);
    parcel.writeString(source.prizeOther);
    // writeParcelable accepts null and records it, so absent nested objects come back as null from
    // readParcelable.
    parcel.writeParcelable(source.image, flags);
    parcel.writeParcelable(source.teamSize, flags);
    parcel.writeParcelable(source.checkinDetails, flags);
    parcel.writeParcelable(source.registrationDetails, flags);
    parcel.writeParcelable(source.bracketsDetails, flags);
    parcel.writeLong(source.size);
    // Booleans are stored as one byte each, 1 for true and 0 for false.
    parcel.writeByte((byte) (source.isPremium ? 1 : 0));
    parcel.writeByte((byte) (source.isSeeded ? 1 : 0));
    parcel.writeString(source.guid);
  }

  public static void readFromParcel(Tournament target, Parcel parcel) {
    target.id = parcel.readLong();
    target.title = parcel.readString();
    target.arenaId = parcel.readLong();
    target.regionId = parcel.readLong();
    // Reads the flag byte written first; only when it is 1 is the following long consumed, so the
    // read position stays aligned with the writer.
    boolean networkIdNullHelper = (parcel.readByte() == 1);
    if (networkIdNullHelper) {
      target.networkId = parcel.readLong();
    } else {
      target.networkId = null;
    }
    target.url = parcel.readString();
    target.creditPrice = parcel.readLong();
    target.prizeCash = parcel.readLong();
    target.prizeOther = parcel.readString();
    // Each nested Parcelable is read with its own class's loader so Android can find its CREATOR.
    // The order must match the five writeParcelable calls.
    target.image = parcel.readParcelable(Image.class.getClassLoader());
    target.teamSize = parcel.readParcelable(TeamSize.class.getClassLoader());
    target.checkinDetails = parcel.readParcelable(CheckinDetails.class.getClassLoader());
    target.registrationDetails = parcel.readParcelable(RegistrationDetails.class.getClassLoader());
    target.bracketsDetails = parcel.readParcelable(BracketsDetails.class.getClassLoader());
    target.size = parcel.readLong();
    target.isPremium = parcel.readByte() == 1;
    target.isSeeded = parcel.readByte() == 1;
    target.guid = parcel.readString();
  }
}
