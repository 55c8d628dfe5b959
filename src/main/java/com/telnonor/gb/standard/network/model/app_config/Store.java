/*
 * Config section holding one "host" string, reached through AppConfig.getStore().
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class Store {

    @SerializedName("host")
    private String host;

    public String getHost() {
        return host;
    }
}
