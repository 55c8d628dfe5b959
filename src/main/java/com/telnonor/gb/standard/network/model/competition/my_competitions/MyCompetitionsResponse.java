/*
 * Gson fills the top level of the "my competitions" reply: notices, errors and a list of bodies.
 * Each list starts empty, so callers can iterate it when the key is missing; an explicit JSON null
 * still sets the field to null.
 */
package com.telnonor.gb.standard.network.model.competition.my_competitions;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.ArrayList;
import java.util.List;

public class MyCompetitionsResponse {
    @SerializedName("notices")
    private List<Object> notices = new ArrayList<>();
    @SerializedName("errors")
    private List<Error> errors = new ArrayList<>();
    @SerializedName("body")
    private List<MyCompetitionsBody> body = new ArrayList<>();

    public List<Object> getNotices() {
        return notices;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public List<MyCompetitionsBody> getBody() {
        return body;
    }

}
