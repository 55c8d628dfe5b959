package com.telnonor.gb.standard.network.model.reset_password;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a password reset mail to the given address.
 */
public class ResetPasswordRequest {

    @SerializedName("email")
    private String email;

    public ResetPasswordRequest(String email) {
        this.email = email;
    }
}
