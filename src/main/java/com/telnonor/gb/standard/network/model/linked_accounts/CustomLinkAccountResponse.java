/*
 * Gson model for a reply with an ok flag, a message and a number kept as a string. Keys missing
 * from the JSON leave their defaults, false and null.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import com.google.gson.annotations.SerializedName;

public class CustomLinkAccountResponse {

    @SerializedName("ok")
    boolean ok;

    @SerializedName("message")
    String message;

    @SerializedName("number")
    String number;

    public boolean isOk() {
        return ok;
    }

    public String getMessage() {
        return message;
    }

    public String getNumber() {
        return number;
    }
}
