/*
 * Service status from the config: an active flag and an offline message string, both with getters
 * and setters.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class Status {

    /**
     * This is a boolean primitive, so a missing key reads false, the same as an explicit inactive
     * value.
     */
    @SerializedName("active")
    private boolean active;
    @SerializedName("offline_message")
    private String offlineMessage;


    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getOfflineMessage() {
        return offlineMessage;
    }

    public void setOfflineMessage(String offlineMessage) {
        this.offlineMessage = offlineMessage;
    }
}
