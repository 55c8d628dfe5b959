/*
 * Writes a LadderChallengeRecord to a Parcel and reads it back in the same order: first the
 * challenge as a nested Parcelable, then a presence byte and, when that byte is set, the field
 * list.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;

import java.util.ArrayList;

public class LadderChallengeRecordParcelablePlease {
  public static void writeToParcel(LadderChallengeRecord target, Parcel dest, int flags) {
    dest.writeParcelable(target.challenge, flags);
    dest.writeByte((byte) (target.publicFields != null ? 1 : 0));
    if (target.publicFields != null) dest.writeList(target.publicFields);
  }

  public static void readFromParcel(LadderChallengeRecord target, Parcel in) {
    target.challenge = in.readParcelable(LadderChallenge.class.getClassLoader());
    // The presence byte keeps a null list null after reading, while an empty list comes back as an
    // empty ArrayList.
    boolean publicFieldsNullHelper = in.readByte() == 1;
    if (publicFieldsNullHelper) {
      java.util.List<com.telnonor.gb.standard.network.model.ladder.team_info.PublicField> publicFieldsListHelper = new ArrayList<>();
      in.readList(publicFieldsListHelper, PublicField.class.getClassLoader());
      target.publicFields = publicFieldsListHelper;
    } else {
      target.publicFields = null;
    }
  }
}
