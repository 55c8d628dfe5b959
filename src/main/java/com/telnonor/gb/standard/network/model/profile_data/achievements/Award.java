/*
 * One award entry in the achievements list, with each field filled by Gson from the JSON key named
 * on it.
 */
package com.telnonor.gb.standard.network.model.profile_data.achievements;

import com.google.gson.annotations.SerializedName;

public class Award {
	@SerializedName("name")
	private String name;

	@SerializedName("tags")
	private String tags;

	@SerializedName("image_url")
	private String imageUrl;

	/**
	 * Primitive ints default to 0 when the key is missing, so an absent id cannot be told apart
	 * from 0. The same holds for awardId.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("award_id")
	private int awardId;

	@SerializedName("badgeville_id")
	private String badgevilleId;

	public String getName() {
		return name;
	}

	public String getTags() {
		return tags;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getId() {
		return id;
	}

	public int getAwardId() {
		return awardId;
	}

	public String getBadgevilleId() {
		return badgevilleId;
	}
}
