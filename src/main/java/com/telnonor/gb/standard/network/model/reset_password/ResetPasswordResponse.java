package com.telnonor.gb.standard.network.model.reset_password;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a reset request; any 2xx reply counts as success, so nothing here is read.
 */
public class ResetPasswordResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;
}
