/*
 * Copies six ints, two strings and a nested BucketImage to and from a Parcel, reading them in
 * exactly the write order.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class ProPointParcelablePlease {

	public static void writeToParcel(ProPoint object, Parcel dest, int flags) {
		dest.writeInt(object.id);
		dest.writeInt(object.mlgId);
		dest.writeInt(object.bucketId);
		dest.writeInt(object.points);
		dest.writeInt(object.rank);
		dest.writeInt(object.previousRank);
		dest.writeString(object.status);
		dest.writeString(object.bucketName);
		// writeParcelable stores the class name before the data, and writes a null marker when
		// bucketImage is null.
		dest.writeParcelable(object.bucketImage, flags);
	}

	public static void readFromParcel(ProPoint object, Parcel source) {
		object.id = source.readInt();
		object.mlgId = source.readInt();
		object.bucketId = source.readInt();
		object.points = source.readInt();
		object.rank = source.readInt();
		object.previousRank = source.readInt();
		object.status = source.readString();
		object.bucketName = source.readString();
		// The BucketImage class loader lets the stored class name resolve, and a null marker reads
		// back as null.
		object.bucketImage = source.readParcelable(BucketImage.class.getClassLoader());
	}
}
