/*
 * Minimum and maximum team size from JSON min and max, parcelled as two longs through
 * TeamSizeParcelablePlease. That lets a TeamSize be passed on its own or nested inside a parcelled
 * Tournament.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class TeamSize implements Parcelable {

  @SerializedName("min")
  long min;

  @SerializedName("max")
  long max;

  public long getMin() {
    return min;
  }

  public long getMax() {
    return max;
  }

  /**
   * Returns 0 because only longs are written and no file descriptors are involved.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    TeamSizeParcelablePlease.writeToParcel(this, dest, flags);
  }

  /**
   * Rebuilds a TeamSize for Android by reading min then max, the same order writeToParcel uses.
   */
  public static final Parcelable.Creator<TeamSize> CREATOR = new Parcelable.Creator<TeamSize>() {
    public TeamSize createFromParcel(Parcel source) {
      TeamSize target = new TeamSize();
      TeamSizeParcelablePlease.readFromParcel(target, source);
      return target;
    }

    public TeamSize[] newArray(int size) {
      return new TeamSize[size];
    }
  };
}
