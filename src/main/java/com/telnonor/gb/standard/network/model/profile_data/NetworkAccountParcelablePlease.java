/*
 * Copies account, networkName and iconURL to and from a Parcel; both methods must keep this order,
 * because values are read back by position only.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;

public class NetworkAccountParcelablePlease {

	public static void writeToParcel(NetworkAccount object, Parcel dest, int flags) {
		dest.writeString(object.account);
		dest.writeString(object.networkName);
		dest.writeString(object.iconURL);
	}

	public static void readFromParcel(NetworkAccount object, Parcel source) {
		object.account = source.readString();
		object.networkName = source.readString();
		object.iconURL = source.readString();
	}
}
