/*
 * Gson model for a reply carrying a uuid and a gamertag, both kept as strings, with no setters.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import com.google.gson.annotations.SerializedName;

public class GamertagResponse {

    @SerializedName("uuid")
    String uuid;

    @SerializedName("gamertag")
    String gamertag;

    public String getGamertag() {
        return gamertag;
    }

    public String getUuid() {
        return uuid;
    }
}
