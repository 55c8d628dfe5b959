/*
 * The top-level envelope that Gson parses first; getBody() yields the MatchPrivateResponse.
 * notices and errors are typed Object, so Gson keeps them as generic maps, lists, strings or
 * numbers.
 */
package com.telnonor.gb.standard.network.model.match.private_data;

import com.google.gson.annotations.SerializedName;

public class MatchPrivateResponseWrapper {

    @SerializedName("notices")
    private Object notices;

    @SerializedName("errors")
    private Object errors;

    @SerializedName("body")
    private MatchPrivateResponse body;

    public Object getNotices() {
        return notices;
    }

    public Object getErrors() {
        return errors;
    }

    public MatchPrivateResponse getBody() {
        return body;
    }
}
