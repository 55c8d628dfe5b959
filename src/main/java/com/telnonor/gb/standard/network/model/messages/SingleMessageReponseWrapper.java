/*
 * Same envelope shape as the list wrapper, but its body is a single SingleMessageResponse; notices
 * and errors are lists whose items Gson leaves as generic maps, lists, strings or numbers.
 */
package com.telnonor.gb.standard.network.model.messages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingleMessageReponseWrapper {

    @SerializedName("notices")
    private List<Object> notices;

    @SerializedName("errors")
    private List<Object> errors;

    @SerializedName("body")
    private SingleMessageResponse body;

    public List<Object> getNotices() {
        return notices;
    }

    public List<Object> getErrors() {
        return errors;
    }

    public SingleMessageResponse getBody() {
        return body;
    }
}
