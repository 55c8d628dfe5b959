/*
 * Latest published version as three int parts, each under its own JSON key, with getters and
 * setters.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class LatestVersion {

    /**
     * The keys mix snake and camel case, for example "latest_versionMajor", and the SerializedName
     * strings must match the server exactly. A missing part reads 0, so
     * {"latest_versionMajor":4,"latest_versionMinor":2} gives 4.2.0.
     */
    @SerializedName("latest_versionMajor")
    private int latestVersionMajor;
    @SerializedName("latest_versionMinor")
    private int latestVersionMinor;
    @SerializedName("latest_versionPatch")
    private int latestVersionPatch;

    public int getLatestVersionMajor() {
        return latestVersionMajor;
    }

    public void setLatestVersionMajor(int latestVersionMajor) {
        this.latestVersionMajor = latestVersionMajor;
    }

    public int getLatestVersionMinor() {
        return latestVersionMinor;
    }

    public void setLatestVersionMinor(int latestVersionMinor) {
        this.latestVersionMinor = latestVersionMinor;
    }

    public int getLatestVersionPatch() {
        return latestVersionPatch;
    }

    public void setLatestVersionPatch(int latestVersionPatch) {
        this.latestVersionPatch = latestVersionPatch;
    }
}
