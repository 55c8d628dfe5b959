/*
 * Holds the body of a profile reply as Gson decodes it: the profile, its configuration, linked
 * network accounts, featured achievements, rank, trophy counts and pro points. Each part is a
 * nested model. Parceling hands the whole tree to ProfileResponseParcelablePlease, which writes
 * the nested Parcelables and lists in a fixed order. There are only getters, so the fields are
 * filled by Gson or by CREATOR.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;

@ParcelablePlease
public class ProfileResponse implements Parcelable {
    public Profile getProfile() {
        return profile;
    }

    public ProfileConfiguration getProfileConfiguration() {
        return profileConfiguration;
    }

    public List<NetworkAccount> getNetworkAccounts() {
        return networkAccounts;
    }

    public List<FeaturedAchievement> getFeaturedAchievements() {
        return featuredAchievements;
    }

    public Rank getRank() {
        return rank;
    }

    public TrophyCount getTrophyCount() {
        return trophyCount;
    }

    public List<ProPoint> getProPoints() {
        return proPoints;
    }

    @SerializedName("profile")
    Profile profile;
    @SerializedName("profileConfiguration")
    ProfileConfiguration profileConfiguration;
    @SerializedName("networkAccounts")
    List<NetworkAccount> networkAccounts;
    @SerializedName("featuredAchievements")
    List<FeaturedAchievement> featuredAchievements;
    @SerializedName("rank")
    Rank rank;
    @SerializedName("trophy_count")
    TrophyCount trophyCount;
    @SerializedName("proPoints")
    List<ProPoint> proPoints;

    /**
     * Rebuilds a reply by creating an empty instance and letting the helper fill every field from
     * the Parcel.
     */
    public static final Creator<ProfileResponse> CREATOR = new Creator<ProfileResponse>() {
        @Override
        public ProfileResponse createFromParcel(Parcel source) {
            ProfileResponse target = new ProfileResponse();
            ProfileResponseParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ProfileResponse[] newArray(int size) {
            return new ProfileResponse[size];
        }
    };

    public static Creator<ProfileResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileResponseParcelablePlease.writeToParcel(this, dest, flags);
    }
}
