/*
 * Copies each of the sixteen ProfileConfiguration fields to and from a Parcel in one fixed order.
 * Ints use writeInt, strings use writeString, string lists use writeStringList, and the nested
 * WidgetConfig uses writeParcelable. A Parcel stores no field names, so readFromParcel must mirror
 * writeToParcel step for step. Moving or dropping one call shifts every later value onto the wrong
 * field.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class ProfileConfigurationParcelablePlease {
    public ProfileConfigurationParcelablePlease() {
    }

    public static void writeToParcel(ProfileConfiguration target, Parcel dest, int flags) {
        dest.writeInt(target.id);
        dest.writeString(target.profilePhotoUrl);
        // writeParcelable stores the class name before the data, and a null widgetConfig is
        // written as well and comes back as null.
        dest.writeParcelable(target.widgetConfig, flags);
        dest.writeInt(target.bgRepeat);
        dest.writeString(target.bgUrl);
        dest.writeString(target.aboutMe);
        dest.writeString(target.profilePhotoBorderStyle);
        dest.writeStringList(target.featuredAchievements);
        dest.writeStringList(target.featuredTeams);
        dest.writeInt(target.profileId);
        dest.writeInt(target.bgFixed);
        dest.writeStringList(target.topFriends);
        dest.writeString(target.avatarUrl);
        dest.writeString(target.avatarBorderStyle);
        dest.writeString(target.soundcloudUrl);
        dest.writeInt(target.musicAutoplay);
    }

    public static void readFromParcel(ProfileConfiguration target, Parcel in) {
        target.id = in.readInt();
        target.profilePhotoUrl = in.readString();
        // The class loader passed here is used to find WidgetConfig's CREATOR from the class name
        // stored in the Parcel.
        target.widgetConfig = in.readParcelable(com.telnonor.gb.standard.network.model.profile_data.WidgetConfig.class.getClassLoader());
        target.bgRepeat = in.readInt();
        target.bgUrl = in.readString();
        target.aboutMe = in.readString();
        target.profilePhotoBorderStyle = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        target.featuredAchievements = in.createStringArrayList();
        target.featuredTeams = in.createStringArrayList();
        target.profileId = in.readInt();
        target.bgFixed = in.readInt();
        target.topFriends = in.createStringArrayList();
        target.avatarUrl = in.readString();
        target.avatarBorderStyle = in.readString();
        target.soundcloudUrl = in.readString();
        target.musicAutoplay = in.readInt();
    }
}
