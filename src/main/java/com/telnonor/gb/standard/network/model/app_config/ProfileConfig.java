/*
 * Config section with a single "host" string, read from the "profile" key of AppConfig.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class ProfileConfig {

    @SerializedName("host")
    private String host;

    public String getHost() {
        return host;
    }
}
