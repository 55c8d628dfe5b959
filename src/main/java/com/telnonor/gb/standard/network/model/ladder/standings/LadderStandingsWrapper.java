/*
 * Top-level envelope of the standings response. Only the body has a getter; notices and errors are
 * parsed into untyped lists that nothing here reads.
 */
package com.telnonor.gb.standard.network.model.ladder.standings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for leaderboard/ladder-standing service's return object.
 */

public class LadderStandingsWrapper {

    @SerializedName("body")
    private LadderStandingBody body;

    @SerializedName("notices")
    private List<Object> notices = null;

    @SerializedName("errors")
    private List<Object> errors = null;

    public LadderStandingBody getBody() {
        return body;
    }

}
