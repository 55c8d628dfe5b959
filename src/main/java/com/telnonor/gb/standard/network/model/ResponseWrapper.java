/*
 * Generic envelope Gson maps a response into: body carries the payload of type T, errors lists
 * Error entries, and notices stays untyped.
 */
package com.telnonor.gb.standard.network.model;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.List;

public class ResponseWrapper<T> {
    /**
     * Typed as Object, so Gson yields whatever shape the JSON has, such as maps, lists, strings or
     * numbers.
     */
    @SerializedName("notices")
    private Object notices;

    @SerializedName("errors")
    private List<Error> errors;

    @SerializedName("body")
    private T body;

    public Object getNotices() {
        return notices;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public T getBody() {
        return body;
    }
}
