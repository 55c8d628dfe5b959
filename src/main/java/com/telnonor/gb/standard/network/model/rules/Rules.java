/*
 * Carries two rule texts, one global and one for a competition, as Gson reads them. Either getter
 * returns null when its key is absent.
 */
package com.telnonor.gb.standard.network.model.rules;

import com.google.gson.annotations.SerializedName;

public class Rules {
	@SerializedName("globalRules")
	private String globalRules;

	@SerializedName("competitionRules")
	private String competitionRules;

	public String getCompetitionRules() {
		return competitionRules;
	}

	public String getGlobalRules() {
		return globalRules;
	}
}
