/*
 * Gson envelope for a game arena response: notices and errors as untyped lists, and the payload
 * under "body". No field is initialized, so each one is null when its key is missing.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameArenaResponseWrapper {

    @SerializedName("notices")
    List<Object> notices;

    @SerializedName("errors")
    List<Object> errors;

    @SerializedName("body")
    GameArenaResponse body;

    public List<Object> getNotices() {
        return notices;
    }

    public List<Object> getErrors() {
        return errors;
    }

    public GameArenaResponse getBody() {
        return body;
    }
}
