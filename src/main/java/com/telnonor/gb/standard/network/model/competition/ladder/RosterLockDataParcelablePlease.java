/*
 * Writes RosterLockData to a Parcel as three longs followed by two booleans stored as bytes, and
 * reads them back in that exact order. A Parcel carries no field names, so reading in a different
 * order would assign values to the wrong fields.
 */
package com.telnonor.gb.standard.network.model.competition.ladder;

import android.os.Parcel;

// Generated code from Parcelable Please. Do not modify!
public class RosterLockDataParcelablePlease {

  public static void writeToParcel(RosterLockData object, Parcel dest, int flags) {
    dest.writeLong(object.teamId);
    dest.writeLong(object.seasonId);
    dest.writeLong(object.joinTime);
    // true is written as 1 and false as 0; on read, only a byte equal to 1 becomes true.
    byte v_isPlayoffEligible = (byte) (object.isPlayoffEligible ? 1 : 0);
    dest.writeByte(v_isPlayoffEligible);
    byte v_rosterLocked = (byte) (object.rosterLocked ? 1 : 0);
    dest.writeByte(v_rosterLocked);
  }

  public static void readFromParcel(RosterLockData object, Parcel source) {
    object.teamId = source.readLong();
    object.seasonId = source.readLong();
    object.joinTime = source.readLong();
    byte v_isPlayoffEligible = source.readByte();
    object.isPlayoffEligible = v_isPlayoffEligible == 1;
    byte v_rosterLocked = source.readByte();
    object.rosterLocked = v_rosterLocked == 1;
  }

}
