/*
 * The envelope Gson parses for a message list: getBody() gives the MessagesResponse, while notices
 * and errors stay as lists of generic Gson objects such as maps and strings.
 */
package com.telnonor.gb.standard.network.model.messages;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagesResponseWrapper {

    @SerializedName("notices")
    private List<Object> notices;

    @SerializedName("errors")
    private List<Object> errors;

    @SerializedName("body")
    private MessagesResponse body;

    public List<Object> getNotices() {
        return notices;
    }

    public List<Object> getErrors() {
        return errors;
    }

    public MessagesResponse getBody() {
        return body;
    }
}
