/*
 * Writes a LadderChallenge into a Parcel and reads it back field by field, in one fixed order that
 * both methods must share, because a Parcel carries no field names.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;

public class LadderChallengeParcelablePlease {

  /**
   * Each boolean goes out as one byte, 1 or 0; each nullable field is preceded by a presence byte,
   * and its value is written only when present.
   */
  public static void writeToParcel(LadderChallenge target, Parcel dest, int flags) {
    dest.writeLong(target.id);
    dest.writeLong(target.ladderId);
    dest.writeLong(target.arenaId);
    dest.writeLong(target.seasonId);
    dest.writeByte((byte) (target.isPublic ? 1 : 0));
    dest.writeByte((byte) (target.isRanked ? 1 : 0));
    dest.writeByte((byte) (target.isPremiumOnly ? 1 : 0));
    dest.writeLong(target.createTime);
    dest.writeLong(target.challengerTeamId);
    dest.writeByte((byte) (target.playTime != null ? 1 : 0));
    if (target.playTime != null) {
      dest.writeLong(target.playTime);
    }
    dest.writeLong(target.games);
    dest.writeInt(target.players);
    dest.writeString(target.status);
    dest.writeByte((byte) (target.isActive ? 1 : 0));
    // writeParcelable records the MapSet's class together with its data, or a null marker, so a
    // missing mapset survives the round trip.
    dest.writeParcelable(target.mapset, flags);
    dest.writeLong(target.challengeTemplateId);
    dest.writeString(target.scheduleType);
    dest.writeDouble(target.disputePercentage);
    // A nullable Boolean takes two bytes when present (presence, then value) and one byte when
    // null.
    dest.writeByte((byte) (target.challengerPremium != null ? 1 : 0));
    if (target.challengerPremium != null) {
      dest.writeByte((byte) (target.challengerPremium ? 1 : 0));
    }
    dest.writeByte((byte) (target.matchPremium != null ? 1 : 0));
    if (target.matchPremium != null) {
      dest.writeByte((byte) (target.matchPremium ? 1 : 0));
    }
  }

  /**
   * Must mirror writeToParcel step for step; reading one field more or one fewer shifts every
   * later read onto the wrong bytes. Only the byte 1 counts as true.
   */
  public static void readFromParcel(LadderChallenge target, Parcel in) {
    target.id = in.readLong();
    target.ladderId = in.readLong();
    target.arenaId = in.readLong();
    target.seasonId = in.readLong();
    target.isPublic = in.readByte() == 1;
    target.isRanked = in.readByte() == 1;
    target.isPremiumOnly = in.readByte() == 1;
    target.createTime = in.readLong();
    target.challengerTeamId = in.readLong();
    boolean playTimeIsNotNull = in.readByte() == 1;
    if (playTimeIsNotNull) {
      target.playTime = in.readLong();
    } else {
      target.playTime = null;
    }
    target.games = in.readLong();
    target.players = in.readInt();
    target.status = in.readString();
    target.isActive = in.readByte() == 1;
    // Passing MapSet's class loader lets readParcelable find MapSet.CREATOR.
    target.mapset = in.readParcelable(MapSet.class.getClassLoader());
    target.challengeTemplateId = in.readLong();
    target.scheduleType = in.readString();
    target.disputePercentage = in.readDouble();
    boolean challengerPremiumIsNotNull = in.readByte() == 1;
    if (challengerPremiumIsNotNull) {
      target.challengerPremium = in.readByte() == 1;
    } else {
      target.challengerPremium = null;
    }
    boolean matchPremiumIsNotNull = in.readByte() == 1;
    if (matchPremiumIsNotNull) {
      target.matchPremium = in.readByte() == 1;
    } else {
      target.matchPremium = null;
    }
  }
}
