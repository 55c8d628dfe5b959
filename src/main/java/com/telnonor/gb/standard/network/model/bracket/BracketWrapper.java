/*
 * Outer envelope of a bracket response: the notices, the errors, and the body read from the key
 * "body".
 */
package com.telnonor.gb.standard.network.model.bracket;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.ArrayList;
import java.util.List;

public class BracketWrapper {

    /**
     * Both lists start empty, so callers can check for errors without a null test when the keys
     * are absent.
     */
    @SerializedName("notices")
    private List<Object> notices = new ArrayList<>();

    @SerializedName("errors")
    private List<Error> errors = new ArrayList<>();

    @SerializedName("body")
    private BracketBody bracketBody;

    public BracketWrapper() {
    }

    public List<Object> getNotices() {
        return notices;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public BracketBody getBracketBody() {
        return bracketBody;
    }
}
