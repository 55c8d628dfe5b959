/*
 * Holds the list of awards that Gson reads from the data object of an achievements reply.
 */
package com.telnonor.gb.standard.network.model.profile_data.achievements;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AchievementsResponse {
	@SerializedName("awards")
	private List<Award> awards;

	public List<Award> getAwards() {
		return awards;
	}
}
