/*
 * Gson target for a response envelope that carries a "notices" list and an "errors" list.
 */
package com.telnonor.gb.standard.network.model.error;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ErrorWrapper {

    /**
     * Each list starts empty, so a response without the key gives an empty list instead of null.
     * An explicit JSON null still replaces it.
     */
    @SerializedName ("notices")
    private List<Object> notices = new ArrayList<>();

    @SerializedName ("errors")
    private List<Error> errors = new ArrayList<>();

    public List<Object> getNotices() {
        return notices;
    }

    public List<Error> getErrors() {
        return errors;
    }
}
