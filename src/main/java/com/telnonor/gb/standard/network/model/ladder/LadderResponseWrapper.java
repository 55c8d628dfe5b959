/*
 * Outer envelope of a ladder response: errors and notices stay untyped Objects as Gson parses
 * them, and the ladder data is read from "body".
 */
package com.telnonor.gb.standard.network.model.ladder;

import com.google.gson.annotations.SerializedName;

public class LadderResponseWrapper {

    @SerializedName("errors")
    private Object errors;

    @SerializedName("notices")
    private Object notices;

    public Object getNotices() { return notices; }

    public Object getErrors() {	return errors; }

    @SerializedName("body")
    private LadderResponse body;

    public LadderResponse getBody() {
        return body;
    }
}
