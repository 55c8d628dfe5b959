package com.telnonor.gb.standard.network.model.account_availability;

import com.google.gson.annotations.SerializedName;

/**
 * ok is true when the name is free; otherwise message says why it is not.
 */
public class AccountAvailabilityResponse {

    @SerializedName("ok")
    private boolean ok;

    @SerializedName("message")
    private String message;

    public boolean isOk() {
        return ok;
    }

    public String getMessage() {
        return message;
    }
}
