/*
 * Gson model holding the "result", "message" and "description" strings of a response; it declares
 * no accessors.
 */
package com.telnonor.gb.standard.network.model.account_security;

import com.google.gson.annotations.SerializedName;

public class AccountSecurityResponse {

    @SerializedName ("result")
    private String status;

    @SerializedName ("message")
    private String message;

    @SerializedName ("description")
    private String description;

}
