/*
 * Flattens a Ladder in this fixed order: id, title, url, arenaId, regionId, currentSeasonId, guid,
 * prize, challengeTemplateId, image, a presence byte for networkId with its value when present,
 * then teamSizeMin and teamSizeMax. readFromParcel mirrors it exactly. Any field added to Ladder
 * must be written and read at the same position in both methods.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;

public class LadderParcelablePlease {
  public static void writeToParcel(Ladder target, Parcel out, int flags) {
    out.writeLong(target.id);
    out.writeString(target.title);
    out.writeString(target.url);
    out.writeLong(target.arenaId);
    out.writeLong(target.regionId);
    out.writeLong(target.currentSeasonId);
    out.writeString(target.guid);
    out.writeLong(target.prize);
    out.writeLong(target.challengeTemplateId);
    out.writeParcelable((android.os.Parcelable) target.image, flags);
    // For example, networkId 42 writes byte 1 and then the long 42, while null writes only byte 0
    // and no long.
    boolean networkIdNotNullHelper;
    networkIdNotNullHelper = target.networkId != null;
    out.writeByte((byte) (networkIdNotNullHelper ? 1 : 0));
    if (networkIdNotNullHelper) {
      out.writeLong(target.networkId);
    }
    // The team sizes come last, after the variable-length networkId part. They only line up if
    // reading consumed exactly what the flag says was written.
    out.writeInt(target.teamSizeMin);
    out.writeInt(target.teamSizeMax);
  }

  public static void readFromParcel(Ladder target, Parcel in) {
    target.id = (long) in.readLong();
    target.title = (java.lang.String) in.readString();
    target.url = (java.lang.String) in.readString();
    target.arenaId = (long) in.readLong();
    target.regionId = (long) in.readLong();
    target.currentSeasonId = (long) in.readLong();
    target.guid = (java.lang.String) in.readString();
    target.prize = (long) in.readLong();
    target.challengeTemplateId = (long) in.readLong();
    target.image = (com.telnonor.gb.standard.network.model.explore.Image) in.readParcelable((com.telnonor.gb.standard.network.model.explore.Image.class.getClassLoader()));
    boolean networkIdNotNullHelper;
    // Only the byte 1 means a long follows. Otherwise nothing is read for networkId and the field
    // becomes null.
    networkIdNotNullHelper = in.readByte() == 1;
    if (networkIdNotNullHelper) {
      // The long read here is boxed back into a Long, so 0 stays a real value that is different
      // from null.
      target.networkId = (java.lang.Long) in.readLong();
    } else {
      target.networkId = null;
    }
    target.teamSizeMin = (int) in.readInt();
    target.teamSizeMax = (int) in.readInt();
  }
}
