package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

/**
 * SSO section of the config: the service host (a full URL) and the push sender id.
 */
public class Sso {

    @SerializedName("host")
    private String host;

    @SerializedName("gcm_sender_id")
    private String gcmSenderId;

    public String getHost() {
        return host;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }
}
