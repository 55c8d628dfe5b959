package com.telnonor.gb.standard.network.model.countries;

import com.google.gson.annotations.SerializedName;

/**
 * A timezone the account can pick; the name is what is sent back when saving.
 */
public class Timezone {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
