/*
 * Gson envelope for the recent-matches reply: a single body object plus notices and errors lists,
 * each exposed by a plain getter.
 */
package com.telnonor.gb.standard.network.model.all_matches;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.List;

public class AllRecentMatchesResponseWrapper {

    @SerializedName("body")
    private AllRecentMatchesResponse body;
    @SerializedName("notices")
    private List<Object> notices = null;
    @SerializedName("errors")
    private List<Error> errors = null;

    public List<Object> getNotices() {
        return notices;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public AllRecentMatchesResponse getBody() {
        return body;
    }

}
