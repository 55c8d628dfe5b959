package com.telnonor.gb.standard.network.model.account_availability;

import com.google.gson.annotations.SerializedName;

/**
 * Asks whether a username or an email is still free. Only one of them is set per call; Gson leaves
 * the null one out.
 */
public class AccountAvailabilityRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("username")
    private String username;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
