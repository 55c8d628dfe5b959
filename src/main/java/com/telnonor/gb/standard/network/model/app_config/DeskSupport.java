/*
 * Support desk settings: a domain, an API key, several URLs, three numeric ids and a nested
 * SupportMessage, all read-only after Gson parsing.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class DeskSupport {

    @SerializedName("domain")
    private String domain;
    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("new_ticket_url")
    private String newTicketUrl;
    @SerializedName("live_support_url")
    private String liveSupportUrl;
    @SerializedName("tournament_live_support_url")
    private String tournamentLiveSupportUrl;

    /**
     * The "account", "team" and "arena" keys hold plain numbers, and these long fields read 0 when
     * a key is absent.
     */
    @SerializedName("account")
    private long accountID;
    @SerializedName("team")
    private long teamID;
    @SerializedName("arena")
    private long arenaID;

    /**
     * Null if the config has no messages object, so callers fetching arena or tournament text must
     * check it first.
     */
    @SerializedName("messages")
    private SupportMessage messages;

    public String getApiKey() {
        return apiKey;
    }

    public String getDomain() {
        return domain;
    }

    public String getNewTicketUrl() {
        return newTicketUrl;
    }

    public String getLiveSupportUrl() {
        return liveSupportUrl;
    }

    public String getTournamentLiveSupportUrl() {
        return tournamentLiveSupportUrl;
    }

    public long getAccountID() {
        return accountID;
    }

    public long getArenaID() {
        return arenaID;
    }

    public long getTeamID() {
        return teamID;
    }

    public SupportMessage getMessages() {
        return messages;
    }
}
