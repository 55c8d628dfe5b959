package com.telnonor.gb.standard.network.model.linked_accounts;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that Gson serializes to a single "guid" key.
 */
public class GuidRequest {

    @SerializedName("guid")
    String guid;

    public GuidRequest(String guid) {
        this.guid = guid;
    }
}
