/*
 * Two label strings for tournament and arena support, parsed by Gson from snake-case keys.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class SupportLabels {

    @SerializedName("tournament_support_label")
    private String tournamentSupportLabel;
    /**
     * Null when the key is absent from the JSON.
     */
    @SerializedName("arena_support_label")
    private String arenaSupportLabel;

    public String getArenaSupportLabel() {
        return arenaSupportLabel;
    }

    public String getTournamentSupportLabel() {
        return tournamentSupportLabel;
    }

}
