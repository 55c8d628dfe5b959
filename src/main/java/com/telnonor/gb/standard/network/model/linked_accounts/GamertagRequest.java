/*
 * Request body holding one gamertag, which Gson writes under the key gamertag. The constructor and
 * the setter both store the string exactly as given.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import com.google.gson.annotations.SerializedName;

public class GamertagRequest {

    @SerializedName("gamertag")
    String gamertag;

    public GamertagRequest(String gamertag) {
        this.gamertag = gamertag;
    }

    public String getGamertag() {
        return gamertag;
    }

    public void setGamertag(String gamertag) {
        this.gamertag = gamertag;
    }
}
