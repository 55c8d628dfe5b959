/*
 * Outer reply for the countries call: a result string and a list of wrappers. Each wrapper holds
 * one Country under "country", so callers unwrap with getData().get(i).getCountry().
 */
package com.telnonor.gb.standard.network.model.countries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryResponseWrapper {
    @SerializedName("result")
    private String result;
    /**
     * No initializer, so a reply without "data" leaves this null.
     */
    @SerializedName("data")
    private List<CountryWrapper> data;

    public String getResult() {
        return result;
    }

    public List<CountryWrapper> getData() {
        return data;
    }
}
