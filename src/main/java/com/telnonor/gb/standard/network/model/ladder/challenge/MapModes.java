/*
 * Gson-read pairing of one map with the modes offered for it; the fields are filled only by
 * deserialization, because the class has getters but no setters or constructor.
 */
package com.telnonor.gb.standard.network.model.ladder.challenge;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.match.Map;
import com.telnonor.gb.standard.network.model.match.Mode;

import java.util.List;

/**
 * Map container together with the modes of that map.
 */

public class MapModes {

    @SerializedName("map")
    private Map map;

    @SerializedName("modes")
    private List<Mode> modes;

    public Map getMap() {
        return map;
    }

    public List<Mode> getModes() {
        return modes;
    }
}
