/*
 * Writes arenaId as a long, then the platform as a nested Parcelable, and reads both back in that
 * order, resolving Platform through its own class loader.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;

public class PlatformArenaParcelablePlease {
  public static void writeToParcel(PlatformArena target, Parcel out, int flags) {
    out.writeLong(target.arenaId);
    out.writeParcelable((android.os.Parcelable) target.platform, flags);
  }

  public static void readFromParcel(PlatformArena target, Parcel in) {
    target.arenaId = (long) in.readLong();
    target.platform = (com.telnonor.gb.standard.network.model.linked_accounts.Platform) in.readParcelable((com.telnonor.gb.standard.network.model.linked_accounts.Platform.class.getClassLoader()));
  }
}
