/*
 * Response envelope that Gson fills with notices, errors and the ladder body. The two list fields
 * start as empty lists, so they stay non-null when their key is absent; body has no default and is
 * null if absent.
 */
package com.telnonor.gb.standard.network.model.competition.ladder;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.ArrayList;
import java.util.List;

public class LadderCompetitionWrapper {
    @SerializedName("notices") private List<Object> notices = new ArrayList<>();
    @SerializedName("errors") private List<Error> errors = new ArrayList<>();
    @SerializedName("body") private LadderCompetitionBody body;

    public List<Object> getNotices() {
        return notices;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public LadderCompetitionBody getBody() {
        return body;
    }
}
