package com.telnonor.gb.standard.network.model.sso;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an account creation; mlg_id is the new account's id, as a string like in LoginResponse.
 */
public class SignUpResponse {

    @SerializedName("mlg_id")
    private String mlgId;

    public String getMlgId() {
        return mlgId;
    }
}
