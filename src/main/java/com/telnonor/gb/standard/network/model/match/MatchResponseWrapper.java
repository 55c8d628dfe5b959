/*
 * Top-level response envelope; only body is exposed, and notices and errors are parsed as untyped
 * objects.
 */
package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;

public class MatchResponseWrapper {
    @SerializedName("body")
    MatchResponse body;
    @SerializedName("notices")
    Object notices;
    @SerializedName("errors")
    Object errors;

    public MatchResponse getBody() {
        return body;
    }
}
