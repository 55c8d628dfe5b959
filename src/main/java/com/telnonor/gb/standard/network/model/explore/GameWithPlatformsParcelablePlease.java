/*
 * Parcels a GameWithPlatforms as the nested game followed by a one-byte presence flag and, only
 * when the flag is 1, the arena list. Both methods must keep this layout step for step, because
 * the parcel holds no field names.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;

public class GameWithPlatformsParcelablePlease {
  public static void writeToParcel(GameWithPlatforms target, Parcel out, int flags) {
    out.writeParcelable((android.os.Parcelable) target.game, flags);
    // The flag keeps null apart from empty: a null list writes only byte 0, while an empty list
    // writes byte 1 and then a size of 0.
    boolean platformsWithArenasNotNullHelper;
    platformsWithArenasNotNullHelper = target.platformsWithArenas != null;
    out.writeByte((byte) (platformsWithArenasNotNullHelper ? 1 : 0));
    if (platformsWithArenasNotNullHelper) {
      // writeList records the size and then each element with a type tag, so PlatformArena items
      // go out as Parcelables.
      out.writeList((java.util.List<com.telnonor.gb.standard.network.model.explore.PlatformArena>) target.platformsWithArenas);
    }
  }

  public static void readFromParcel(GameWithPlatforms target, Parcel in) {
    target.game = (com.telnonor.gb.standard.network.model.games.Game) in.readParcelable((com.telnonor.gb.standard.network.model.games.Game.class.getClassLoader()));
    boolean platformsWithArenasNotNullHelper;
    // Only the byte 1 counts as present. Any other value leaves the list null and reads nothing
    // more for it.
    platformsWithArenasNotNullHelper = in.readByte() == 1;
    if (platformsWithArenasNotNullHelper) {
      java.util.ArrayList<com.telnonor.gb.standard.network.model.explore.PlatformArena> platformsWithArenasListHelper = new java.util.ArrayList<com.telnonor.gb.standard.network.model.explore.PlatformArena>();
      // PlatformArena's class loader is what lets each element's CREATOR be resolved when the item
      // is read back.
      in.readList(platformsWithArenasListHelper, (com.telnonor.gb.standard.network.model.explore.PlatformArena.class.getClassLoader()));
      target.platformsWithArenas = platformsWithArenasListHelper;
    } else {
      target.platformsWithArenas = null;
    }
  }
}
