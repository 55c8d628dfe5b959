/*
 * Holds a profile's display settings as Gson decodes them from JSON, with each field bound to the
 * key in its @SerializedName, and lets the object travel in an Android Parcel. Parceling is
 * delegated both ways: writeToParcel and CREATOR hand the fields to
 * ProfileConfigurationParcelablePlease, which writes and reads them in one fixed order. Only
 * aboutMe can be set after construction, through the one-argument constructor or setAboutMe, and
 * no other field has a setter.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;

@ParcelablePlease
public class ProfileConfiguration implements Parcelable {
    /**
     * Fields are package-private so the helper in the same package can read and assign them
     * directly. A field added here must also be added at matching positions in both helper
     * methods.
     */
    @SerializedName("id")
    int id;
    @SerializedName("profile_photo_url")
    String profilePhotoUrl;
    @SerializedName("widget_config")
    WidgetConfig widgetConfig;
    /**
     * bgRepeat, bgFixed and musicAutoplay are kept as the raw ints from the JSON, and no code here
     * turns them into booleans.
     */
    @SerializedName("bg_repeat")
    int bgRepeat;
    @SerializedName("bg_url")
    String bgUrl;
    @SerializedName("about_me")
    String aboutMe;
    @SerializedName("profile_photo_border_style")
    String profilePhotoBorderStyle;
    @SerializedName("featured_achievements")
    List<String> featuredAchievements;
    @SerializedName("featured_teams")
    List<String> featuredTeams;
    @SerializedName("profile_id")
    int profileId;
    @SerializedName("bg_fixed")
    int bgFixed;
    @SerializedName("top_friends")
    List<String> topFriends;
    @SerializedName("avatar_url")
    String avatarUrl;
    @SerializedName("avatar_border_style")
    String avatarBorderStyle;
    @SerializedName("soundcloud_url")
    String soundcloudUrl;
    @SerializedName("music_autoplay")
    int musicAutoplay;

    public int getId() {
        return id;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public WidgetConfig getWidgetConfig() {
        return widgetConfig;
    }

    public int getBgRepeat() {
        return bgRepeat;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public String getProfilePhotoBorderStyle() {
        return profilePhotoBorderStyle;
    }

    public List<String> getFeaturedAchievements() {
        return featuredAchievements;
    }

    public List<String> getFeaturedTeams() {
        return featuredTeams;
    }

    public int getProfileId() {
        return profileId;
    }

    public int getBgFixed() {
        return bgFixed;
    }

    public List<String> getTopFriends() {
        return topFriends;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarBorderStyle() {
        return avatarBorderStyle;
    }

    public String getSoundcloudUrl() {
        return soundcloudUrl;
    }

    public int getMusicAutoplay() {
        return musicAutoplay;
    }

    /**
     * CREATOR needs this constructor: it builds an empty instance and then fills it from the
     * Parcel.
     */
    public ProfileConfiguration() {
    }

    /**
     * Sets only aboutMe, so the ints keep 0 and the strings, lists and widgetConfig keep null.
     */
    public ProfileConfiguration(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    /**
     * Android rebuilds instances through this. Reading must consume values in exactly the order
     * writeToParcel wrote them.
     */
    public static final Creator<ProfileConfiguration> CREATOR = new Creator<ProfileConfiguration>() {
        @Override
        public ProfileConfiguration createFromParcel(Parcel source) {
            ProfileConfiguration target = new ProfileConfiguration();
            ProfileConfigurationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ProfileConfiguration[] newArray(int size) {
            return new ProfileConfiguration[size];
        }
    };

    public static Creator<ProfileConfiguration> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so that the nested WidgetConfig is written with the same flags.
        ProfileConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }
}
