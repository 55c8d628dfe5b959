/*
 * One game as Gson reads it from JSON: id, title, publisher, two images and active and featured
 * flags. It implements Parcelable by delegating to GameParcelablePlease, which needs these
 * package-private fields.
 */
package com.telnonor.gb.standard.network.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.explore.Image;

@ParcelablePlease
public class Game implements Parcelable {

  @SerializedName("id")
  long id;

  @SerializedName("title")
  String title;

  @SerializedName("publisher")
  String publisher;

  @SerializedName("boxartImage")
  Image boxartImage;

  @SerializedName("backgroundImage")
  Image backgroundImage;

  /**
   * Mapped from the JSON key isActive, and from isFeatured for featured below; a missing key
   * leaves false.
   */
  @SerializedName("isActive")
  boolean active;

  @SerializedName("isFeatured")
  boolean featured;

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getPublisher() {
    return publisher;
  }

  public Image getBoxartImage() {
    return boxartImage;
  }

  public Image getBackgroundImage() {
    return backgroundImage;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isFeatured() {
    return featured;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    GameParcelablePlease.writeToParcel(this, dest, flags);
  }

  /**
   * Rebuilds a Game for Android from a fresh instance, filling fields in the order
   * GameParcelablePlease wrote them.
   */
  public static final Parcelable.Creator<Game> CREATOR = new Parcelable.Creator<Game>() {
    public Game createFromParcel(Parcel source) {
      Game target = new Game();
      GameParcelablePlease.readFromParcel(target, source);
      return target;
    }

    public Game[] newArray(int size) {
      return new Game[size];
    }
  };
}
