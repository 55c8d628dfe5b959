/*
 * Config section with two API host strings from the "host" and "secure_host" keys, exposed through
 * getters and setters.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class Api {

    @SerializedName("host")
    private String host;
    /**
     * SerializedName maps the snake-case key to the camelCase field, so the field can be renamed
     * safely, but changing the annotation string breaks parsing.
     */
    @SerializedName("secure_host")
    private String secureHost;


    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getSecureHost() {
        return secureHost;
    }

    public void setSecureHost(String secureHost) {
        this.secureHost = secureHost;
    }
}
