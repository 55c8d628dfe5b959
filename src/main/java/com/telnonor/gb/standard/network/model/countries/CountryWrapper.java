/*
 * Holds one element of the countries "data" array, wrapping its Country under the "country" key.
 */
package com.telnonor.gb.standard.network.model.countries;

import com.google.gson.annotations.SerializedName;

public class CountryWrapper {
    @SerializedName("country")
    private Country country;

    public Country getCountry(){
        return this.country;
    }
}
