/*
 * Groups the version rules: a MinimumVersion, a LatestVersion and an update link string, each
 * under its own key, with getters and setters.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class Version {

    @SerializedName("minimum_version")
    private MinimumVersion minimumVersion;
    /**
     * Plain string with no format check, stored exactly as the JSON sends it.
     */
    @SerializedName("update_link")
    private String updateLink;
    /**
     * Null if "latest_version" is missing, unlike the int parts inside it, which default to 0.
     */
    @SerializedName("latest_version")
    private LatestVersion latestVersion;

    public LatestVersion getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(LatestVersion latestVersion) {
        this.latestVersion = latestVersion;
    }

    public MinimumVersion getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(MinimumVersion minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }
}
