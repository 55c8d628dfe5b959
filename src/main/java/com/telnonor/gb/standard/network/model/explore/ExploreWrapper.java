package com.telnonor.gb.standard.network.model.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the explore screen call; the content sits under "body".
 */
public class ExploreWrapper {

    @SerializedName("body")
    private ExploreBody body;

    public ExploreBody getBody() {
        return body;
    }
}
