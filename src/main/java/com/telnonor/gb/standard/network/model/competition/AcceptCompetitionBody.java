/*
 * Carries the two values sent with an acceptance request. Gson writes gamerTag under the key
 * gamertag and guid under guid, so both setters should be called before serializing; a field left
 * unset stays null, and Gson's default settings leave null fields out of the JSON.
 */
package com.telnonor.gb.standard.network.model.competition;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the accept competition enrollment
 */

public class AcceptCompetitionBody {

    @SerializedName("gamertag")
    private String gamerTag;

    @SerializedName("guid")
    private String guid;

    public String getGamerTag() {
        return gamerTag;
    }

    public String getGuid() {
        return guid;
    }

    public void setGamerTag(String gamerTag) {
        this.gamerTag = gamerTag;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
