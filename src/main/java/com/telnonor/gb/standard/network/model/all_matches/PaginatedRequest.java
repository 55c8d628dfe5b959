/*
 * Request envelope that sends a MatchListItem under the JSON key "body" when Gson serializes it.
 */
package com.telnonor.gb.standard.network.model.all_matches;

import com.google.gson.annotations.SerializedName;

public class PaginatedRequest {

    @SerializedName("body")
    private MatchListItem matchListItem;

    /**
     * The item is kept by reference, so later setter calls on it change what gets sent.
     */
    public  PaginatedRequest(MatchListItem matchListItem){
        this.matchListItem = matchListItem;
    }

    public MatchListItem getMatchListItem() {
        return matchListItem;
    }

}
