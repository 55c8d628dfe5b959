/*
 * Gson model for a tournament match's extra data; the JSON key "round" fills roundId, which
 * getRound returns, and getTournament supplies the tournament id and title.
 */
package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;

public class TournamentMatchData {
    @SerializedName("round")
    private int roundId;
    @SerializedName("tournament")
    private Tournament tournament;

    public Tournament getTournament() {
        return tournament;
    }

    public int getRound() {
        return roundId;
    }
}
