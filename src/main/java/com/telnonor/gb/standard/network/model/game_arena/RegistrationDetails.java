/*
 * Start and end of a tournament's registration window, read by Gson from startTime and endTime. It
 * travels between Android components as a Parcelable whose byte layout lives in
 * RegistrationDetailsParcelablePlease.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class RegistrationDetails implements Parcelable {

  @SerializedName("startTime")
  long startTime;

  @SerializedName("endTime")
  long endTime;

  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  /**
   * Multiplies endTime by 1000, so endTime is taken as seconds; for example 1500 becomes 1500000
   * milliseconds. startTime gets no such conversion.
   */
  public long getRegisterEndTimeMillis() {
    return endTime * 1000;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    RegistrationDetailsParcelablePlease.writeToParcel(this, dest, flags);
  }

  /**
   * Android calls this to rebuild instances from a Parcel, starting from the no-arg constructor
   * and filling fields in the order the writer used.
   */
  public static final Parcelable.Creator<RegistrationDetails> CREATOR = new Parcelable.Creator<RegistrationDetails>() {
    public RegistrationDetails createFromParcel(Parcel source) {
      RegistrationDetails target = new RegistrationDetails();
      RegistrationDetailsParcelablePlease.readFromParcel(target, source);
      return target;
    }

    public RegistrationDetails[] newArray(int size) {
      return new RegistrationDetails[size];
    }
  };
}
