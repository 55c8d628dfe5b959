/*
 * One tournament as Gson reads it from JSON, with nested parts for image, team size, check-in,
 * registration and brackets. The fields are package-private so TournamentParcelablePlease can copy
 * each of them when the object is parcelled and rebuilt through CREATOR. Getters return fields
 * unchanged. The only derived value is whether a linked account is needed, which depends on
 * networkId being present.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.explore.Image;

@ParcelablePlease
public class Tournament implements Parcelable {

  @SerializedName("id")
  long id;

  @SerializedName("title")
  String title;

  @SerializedName("arenaId")
  long arenaId;

  @SerializedName("regionId")
  long regionId;

  /**
   * Boxed so that a missing or null JSON value stays null rather than becoming 0. The parcel code
   * and isLinkedAccountNeededToJoin both rely on that null.
   */
  @SerializedName("networkId")
  Long networkId;

  @SerializedName("url")
  String url;

  @SerializedName("creditPrice")
  long creditPrice;

  @SerializedName("prizeCash")
  long prizeCash;

  @SerializedName("prizeOther")
  String prizeOther;

  @SerializedName("image")
  Image image;

  @SerializedName("teamSize")
  TeamSize teamSize;

  @SerializedName("checkinDetails")
  CheckinDetails checkinDetails;

  @SerializedName("registrationDetails")
  RegistrationDetails registrationDetails;

  @SerializedName("bracketsDetails")
  BracketsDetails bracketsDetails;

  @SerializedName("size")
  long size;

  @SerializedName("isPremium")
  boolean isPremium;

  @SerializedName("isSeeded")
  boolean isSeeded;

  /**
   * Filled from the JSON key playerGuid, not guid.
   */
  @SerializedName("playerGuid")
  String guid;

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public long getArenaId() {
    return arenaId;
  }

  public long getRegionId() {
    return regionId;
  }

  public String getUrl() {
    return url;
  }

  public long getCreditPrice() {
    return creditPrice;
  }

  public long getPrizeCash() {
    return prizeCash;
  }

  public String getPrizeOther() {
    return prizeOther;
  }

  public Image getImage() {
    return image;
  }

  public TeamSize getTeamSize() {
    return teamSize;
  }

  public CheckinDetails getCheckinDetails() {
    return checkinDetails;
  }

  public RegistrationDetails getRegistrationDetails() {
    return registrationDetails;
  }

  public BracketsDetails getBracketsDetails() {
    return bracketsDetails;
  }

  public long getSize() {
    return size;
  }

  public boolean isPremium() {
    return isPremium;
  }

  public boolean isSeeded() {
    return isSeeded;
  }

  public String getGuid() {
    return guid;
  }

  public Long getNetworkId() {
    return networkId;
  }

  /**
   * Returns true exactly when networkId is non-null. A tournament whose JSON has no networkId, or
   * null, needs no linked account; any value, even 0, means one is needed.
   */
  public boolean isLinkedAccountNeededToJoin() {
    return networkId != null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    TournamentParcelablePlease.writeToParcel(this, dest, flags);
  }

  /**
   * Android uses this to rebuild tournaments; every field is restored by
   * TournamentParcelablePlease in the order it was written.
   */
  public static final Parcelable.Creator<Tournament> CREATOR = new Parcelable.Creator<Tournament>() {
    public Tournament createFromParcel(Parcel source) {
      Tournament target = new Tournament();
      TournamentParcelablePlease.readFromParcel(target, source);
      return target;
    }

    public Tournament[] newArray(int size) {
      return new Tournament[size];
    }
  };
}
