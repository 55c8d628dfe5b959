/*
 * Moves a ProfileResponse to and from a Parcel. Single objects go through writeParcelable, which
 * records null on its own. Each of the three lists is preceded by a marker byte: 1 when the list
 * is present and its contents follow, and 0 when it is null and nothing follows. readFromParcel
 * walks the same sequence, so the order of the seven fields and their markers must match in both
 * methods.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

import java.util.ArrayList;

public class ProfileResponseParcelablePlease {
    public ProfileResponseParcelablePlease() {
    }

    public static void writeToParcel(ProfileResponse target, Parcel dest, int flags) {
        dest.writeParcelable(target.profile, flags);
        dest.writeParcelable(target.profileConfiguration, flags);
        // The marker keeps a null list distinct from an empty one: null stays null, and an empty
        // list comes back as an empty ArrayList.
        dest.writeByte((byte) (target.networkAccounts != null ? 1 : 0));
        if (target.networkAccounts != null) {
            dest.writeList(target.networkAccounts);
        }
        dest.writeByte((byte) (target.featuredAchievements != null ? 1 : 0));
        if (target.featuredAchievements != null) {
            dest.writeList(target.featuredAchievements);
        }
        dest.writeParcelable(target.rank, flags);
        dest.writeParcelable(target.trophyCount, flags);
        // This is the same marker as for the other lists, with the test written the other way
        // round. It still writes 1 for a present list.
        dest.writeByte((byte) (target.proPoints == null ? 0 : 1));
        if (target.proPoints != null) {
            dest.writeList(target.proPoints);
        }
    }

    public static void readFromParcel(ProfileResponse target, Parcel in) {
        target.profile = in.readParcelable(com.telnonor.gb.standard.network.model.profile_data.Profile.class.getClassLoader());
        target.profileConfiguration = in.readParcelable(com.telnonor.gb.standard.network.model.profile_data.ProfileConfiguration.class.getClassLoader());
        // The flag is true when the byte is 1, which the writer uses for a present list, so true
        // here means the items follow.
        boolean networkAccountsIsNull = in.readByte() == 1;
        if (networkAccountsIsNull) {
            ArrayList<NetworkAccount> networkAccountsList = new ArrayList<>();
            // readList appends into the fresh list and uses NetworkAccount's class loader to
            // resolve the elements written by writeList.
            in.readList(networkAccountsList, com.telnonor.gb.standard.network.model.profile_data.NetworkAccount.class.getClassLoader());
            target.networkAccounts = networkAccountsList;
        } else {
            target.networkAccounts = null;
        }
        boolean featuredAchievementsIsNull = in.readByte() == 1;
        if (featuredAchievementsIsNull) {
            ArrayList<FeaturedAchievement> featuredAchievementsList = new ArrayList<>();
            in.readList(featuredAchievementsList, com.telnonor.gb.standard.network.model.profile_data.FeaturedAchievement.class.getClassLoader());
            target.featuredAchievements = featuredAchievementsList;
        } else {
            target.featuredAchievements = null;
        }
        target.rank = in.readParcelable(com.telnonor.gb.standard.network.model.profile_data.Rank.class.getClassLoader());
        target.trophyCount = in.readParcelable(com.telnonor.gb.standard.network.model.profile_data.TrophyCount.class.getClassLoader());
        boolean proPointsIsNull = in.readByte() == 1;
        if (proPointsIsNull) {
            ArrayList<ProPoint> proPointsList = new ArrayList<>();
            in.readList(proPointsList, com.telnonor.gb.standard.network.model.profile_data.ProPoint.class.getClassLoader());
            target.proPoints = proPointsList;
        } else {
            target.proPoints = null;
        }
    }
}
