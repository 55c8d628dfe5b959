/*
 * Gson fills one country from the countries reply: its id, name, code and a nested list of string
 * lists under "states".
 */
package com.telnonor.gb.standard.network.model.countries;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    /**
     * Each inner list is kept as raw strings, in the order given by the server.
     */
    @SerializedName("states")
    private List<List<String>> states;

    public String getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<List<String>> getStates() {
        return states;
    }
}
