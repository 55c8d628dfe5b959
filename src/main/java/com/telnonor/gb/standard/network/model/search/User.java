/*
 * Maps a user from search results and passes it between screens as a Parcelable, linked accounts
 * included. Gson and CREATOR both start from the no-argument constructor, so the empty list below
 * is in place before either fills the fields; UserParcelablePlease then does the Parcel copying.
 */
package com.telnonor.gb.standard.network.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * A user found by search, with the game accounts linked to it.
 */
@ParcelablePlease
public class User implements Parcelable {
	@SerializedName("id")
	long id;

	@SerializedName("username")
	String username;

	@SerializedName("avatarUrl")
	String avatarUrl;

	/**
	 * The JSON key is isPremium while the field is premium; the field can be renamed freely as
	 * long as the annotation keeps the key.
	 */
	@SerializedName("isPremium")
	boolean premium;

	/**
	 * Starts empty so a missing key still gives a list; a JSON null replaces it.
	 */
	@SerializedName("linkedAccounts")
	List<LinkedAccount> linkedAccounts = new ArrayList<>();

	public long getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public boolean isPremium() {
		return premium;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this user.
	 */
	public List<LinkedAccount> getLinkedAccounts() {
		return linkedAccounts;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		UserParcelablePlease.writeToParcel(this, dest, flags);
	}

	public static final Creator<User> CREATOR = new Creator<User>() {
		public User createFromParcel(Parcel source) {
			User target = new User();
			UserParcelablePlease.readFromParcel(target, source);
			return target;
		}

		public User[] newArray(int size) {
			return new User[size];
		}
	};
}
