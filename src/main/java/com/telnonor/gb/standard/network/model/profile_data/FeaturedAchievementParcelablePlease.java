/*
 * Writes two ints and then three strings to a Parcel, and reads them back in that same order;
 * swapping any pair would put values into the wrong fields.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class FeaturedAchievementParcelablePlease {

	public static void writeToParcel(FeaturedAchievement object, Parcel dest, int flags) {
		dest.writeInt(object.id);
		dest.writeInt(object.awardId);
		dest.writeString(object.name);
		dest.writeString(object.tags);
		dest.writeString(object.imageUrl);
	}

	public static void readFromParcel(FeaturedAchievement object, Parcel source) {
		object.id = source.readInt();
		object.awardId = source.readInt();
		object.name = source.readString();
		object.tags = source.readString();
		object.imageUrl = source.readString();
	}
}
