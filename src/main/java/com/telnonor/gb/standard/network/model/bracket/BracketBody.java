/*
 * Holds the payload of a bracket response as Gson reads it from JSON: the tournament and its
 * rounds, with each round carrying its own match views.
 */
package com.telnonor.gb.standard.network.model.bracket;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;

import java.util.ArrayList;
import java.util.List;

public class BracketBody {

    @SerializedName("tournament")
    private Tournament tournament;

    /**
     * This starts as an empty list, so a response that lacks this key gives no rounds instead of
     * null.
     */
    @SerializedName("roundWithBracketMatchViews")
    private List<RoundWithBracketMatchView> roundWithBracketMatchViews = new ArrayList<>();

    public BracketBody() {
    }

    public Tournament getTournament() {
        return tournament;
    }

    public List<RoundWithBracketMatchView> getRoundWithBracketMatchViews() {
        return roundWithBracketMatchViews;
    }
}
