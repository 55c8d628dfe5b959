/*
 * Holds the two Facebook settings from the config, the app id and the "app_sufix" value, both
 * strings with getters and setters.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class Facebook {

    @SerializedName("app_id")
    private String appId;
    /**
     * Null if the facebook section leaves out this key.
     */
    @SerializedName("app_sufix")
    private String appSufix;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSufix() {
        return appSufix;
    }

    public void setAppSufix(String appSufix) {
        this.appSufix = appSufix;
    }
}
