/*
 * Carries one value, the "license_key" string of the config's google section, which can be read
 * but not set.
 */
package com.telnonor.gb.standard.network.model.app_config;

import com.google.gson.annotations.SerializedName;

public class Google {

    @SerializedName("license_key")
    private String licenseKey;

    public String getLicenseKey() {
        return licenseKey;
    }
}
