/*
 * Gson envelope for upcoming matches. Unlike the recent-matches wrapper, its body is a JSON array,
 * and each element is parsed as an AllUpcomingMatchesResponse.
 */
package com.telnonor.gb.standard.network.model.all_matches;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.List;

public class AllUpcomingMatchesResponseWrapper {

    @SerializedName("body")
    private List<AllUpcomingMatchesResponse> body;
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

    public List<AllUpcomingMatchesResponse> getBody() {
        return body;
    }

}
