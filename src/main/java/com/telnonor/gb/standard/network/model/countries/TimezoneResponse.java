/*
 * Holds one element of the timezone "data" array, wrapping a Timezone under the "timezone" key.
 */
package com.telnonor.gb.standard.network.model.countries;

import com.google.gson.annotations.SerializedName;

public class TimezoneResponse {
    @SerializedName("timezone")
    private Timezone timezone;

    public Timezone getTimezone() {
        return timezone;
    }
}
