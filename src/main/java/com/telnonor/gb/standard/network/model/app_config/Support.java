/*
 * Gson model for a single "new_ticket_url" string, readable only through its getter.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class Support {

    @SerializedName("new_ticket_url")
    private String newTicketUrl;

    public String getNewTicketUrl() {
        return newTicketUrl;
    }
}
