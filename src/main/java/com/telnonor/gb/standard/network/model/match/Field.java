package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A challenge field of a match: a name with its chosen values.
 */
public class Field {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private List<String> value;

    public String getName() {
        return name;
    }

    public List<String> getValue() {
        return value;
    }
}
