/*
 * Gson target for the analytics config section; the token stays null if the key is missing.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only the analytics token.
 */
public class Mixpanel {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
