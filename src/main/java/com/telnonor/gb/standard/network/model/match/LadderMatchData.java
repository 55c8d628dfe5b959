/*
 * Gson model for a ladder match's extra data; MatchFullResponse.getLadderId reads the ladder id
 * through getLadder.
 */
package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;

public class LadderMatchData {
    @SerializedName("ladder")
    private Ladder ladder;

    public Ladder getLadder() {
        return ladder;
    }
}
