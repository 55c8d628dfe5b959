/*
 * An achievement record that Gson fills from snake_case keys such as award_id and image_url, and
 * that Android can parcel through FeaturedAchievementParcelablePlease. The fields are
 * package-private so that helper can read and assign them directly.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class FeaturedAchievement implements Parcelable {

    @SerializedName("id")
    int id;
    /**
     * The annotation maps the snake_case key onto the camelCase field; without it, Gson would look
     * for a key named awardId.
     */
    @SerializedName("award_id")
    int awardId;
    @SerializedName("name")
    String name;
    @SerializedName("tags")
    String tags;
    @SerializedName("image_url")
    String imageUrl;

    public int getId() {
        return id;
    }

    public int getAwardId() {
        return awardId;
    }

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }
    /**
     * Rebuilds an instance with the default constructor, then fills the ids and strings in the
     * order writeToParcel wrote them.
     */
    public static final Creator<FeaturedAchievement> CREATOR = new Creator<FeaturedAchievement>() {
        @Override
        public FeaturedAchievement createFromParcel(Parcel source) {
            FeaturedAchievement target = new FeaturedAchievement();
            FeaturedAchievementParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public FeaturedAchievement[] newArray(int size) {
            return new FeaturedAchievement[size];
        }
    };

    public static Creator<FeaturedAchievement> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        FeaturedAchievementParcelablePlease.writeToParcel(this, parcel, i);
    }
}
