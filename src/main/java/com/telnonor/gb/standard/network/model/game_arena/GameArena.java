package com.telnonor.gb.standard.network.model.game_arena;

import com.google.gson.annotations.SerializedName;

/**
 * The arena of a game screen; only its id is read.
 */
public class GameArena {

    @SerializedName("id")
    private long id;

    public long getId() {
        return id;
    }
}
