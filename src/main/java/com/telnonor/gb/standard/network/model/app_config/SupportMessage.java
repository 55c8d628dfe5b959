/*
 * Arena and tournament support message strings; DeskSupport exposes an instance through
 * getMessages.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class SupportMessage {

    @SerializedName("arena_support_message")
    private String arenaSupportMessage;
    /**
     * Either string is null if its key is missing.
     */
    @SerializedName("tournament_support_message")
    private String tournamentSupportMessage;


    public String getArenaSupportMessage() {
        return arenaSupportMessage;
    }

    public String getTournamentSupportMessage() {
        return tournamentSupportMessage;
    }

}
