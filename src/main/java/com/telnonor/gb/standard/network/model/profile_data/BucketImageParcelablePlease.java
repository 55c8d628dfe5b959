/*
 * Copies the five BucketImage strings to and from a Parcel. Reads must follow the exact write
 * order, because a Parcel has no keys; reordering one side shifts every later value.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class BucketImageParcelablePlease {

	public static void writeToParcel(BucketImage object, Parcel dest, int flags) {
		dest.writeString(object.uuid);
		dest.writeString(object.originalUrl);
		dest.writeString(object.largeUrl);
		dest.writeString(object.mediumUrl);
		dest.writeString(object.smallUrl);
	}

	public static void readFromParcel(BucketImage object, Parcel source) {
		object.uuid = source.readString();
		object.originalUrl = source.readString();
		object.largeUrl = source.readString();
		object.mediumUrl = source.readString();
		object.smallUrl = source.readString();
	}
}
