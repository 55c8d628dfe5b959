/*
 * Middle layer of the achievements reply. Gson fills in the result string and the data object that
 * carries the award list.
 */
package com.telnonor.gb.standard.network.model.profile_data.achievements;

import com.google.gson.annotations.SerializedName;

public class AchievementsResponseBody {
	@SerializedName("result")
	private String result;

	@SerializedName("data")
	private AchievementsResponse data;

	public String getResult() {
		return result;
	}

	public AchievementsResponse getData() {
		return data;
	}
}
