/*
 * Outermost layer of the achievements reply. Reaching the awards goes through getBody(), then
 * getData(), then getAwards(), and each of these is null when its key is absent.
 */
package com.telnonor.gb.standard.network.model.profile_data.achievements;

import com.google.gson.annotations.SerializedName;

public class AchievementsResponseBodyWrapper {
	@SerializedName("status")
	private String status;

	@SerializedName("body")
	private AchievementsResponseBody body;

	public String getStatus() {
		return status;
	}

	public AchievementsResponseBody getBody() {
		return body;
	}
}
