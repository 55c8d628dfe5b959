/*
 * Lowest version the config allows, split into major, minor and patch ints with getters and
 * setters.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class MinimumVersion {

    /**
     * Minor is declared before major, which does not affect parsing because Gson matches keys by
     * name. Missing parts read 0, so {"minimum_versionMajor":2} gives 2.0.0.
     */
    @SerializedName("minimum_versionMinor")
    private int minimumVersionMinor;
    @SerializedName("minimum_versionMajor")
    private int minimumVersionMajor;
    @SerializedName("minimum_versionPatch")
    private int minimumVersionPatch;

    public int getMinimumVersionMajor() {
        return minimumVersionMajor;
    }

    public void setMinimumVersionMajor(int minimumVersionMajor) {
        this.minimumVersionMajor = minimumVersionMajor;
    }

    public int getMinimumVersionMinor() {
        return minimumVersionMinor;
    }

    public void setMinimumVersionMinor(int minimumVersionMinor) {
        this.minimumVersionMinor = minimumVersionMinor;
    }

    public int getMinimumVersionPatch() {
        return minimumVersionPatch;
    }

    public void setMinimumVersionPatch(int minimumVersionPatch) {
        this.minimumVersionPatch = minimumVersionPatch;
    }
}
