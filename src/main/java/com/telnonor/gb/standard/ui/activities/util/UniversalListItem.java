/*
 * A selectable list row holding a numeric id and a display text. It can travel in intents as a
 * Parcelable and be shown by SelectionListAdapter as a GenericSelectionItem. Reading and writing
 * the parcel is delegated to UniversalListItemParcelablePlease, and the nested builder offers
 * fluent construction.
 */
package com.telnonor.gb.standard.ui.activities.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease public class UniversalListItem implements Parcelable, SelectionListAdapter.GenericSelectionItem {
  long id;
  String text;

  @Override public int getId() {
    // Narrows the stored long to int, so ids outside int range wrap; for example 4294967297
    // becomes 1.
    return (int) id;
  }

  @Override public String getTitle() {
    return text;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    UniversalListItemParcelablePlease.writeToParcel(this, dest, flags);
  }

  /**
   * Android reads the item back through this creator, which builds an empty item and lets the
   * helper fill id and text from the parcel.
   */
  public static final Parcelable.Creator<UniversalListItem> CREATOR = new Parcelable.Creator<UniversalListItem>() {
    public UniversalListItem createFromParcel(Parcel source) {
      UniversalListItem target = new UniversalListItem();
      UniversalListItemParcelablePlease.readFromParcel(target, source);
      return target;
    }

    public UniversalListItem[] newArray(int size) {
      return new UniversalListItem[size];
    }
  };

  public static final class UniversalListItemBuilder {
    long id;
    String text;

    private UniversalListItemBuilder() {
    }

    /**
     * This static factory is the only way to get a builder, because the constructor is private.
     */
    public static UniversalListItemBuilder anUniversalListItem() {
      return new UniversalListItemBuilder();
    }

    public UniversalListItemBuilder withId(long id) {
      this.id = id;
      return this;
    }

    public UniversalListItemBuilder withText(String text) {
      this.text = text;
      return this;
    }

    /**
     * Fields that were never set stay at 0 and null in the built item.
     */
    public UniversalListItem build() {
      UniversalListItem universalListItem = new UniversalListItem();
      universalListItem.setId(id);
      universalListItem.setText(text);
      return universalListItem;
    }
  }
}
