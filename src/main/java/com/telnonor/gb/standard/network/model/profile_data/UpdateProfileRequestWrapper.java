/*
 * Nests an UpdateProfileRequest under the JSON key payload, so the serialized body has one
 * top-level key that holds the whole request.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequestWrapper {
    @SerializedName("payload")
    private UpdateProfileRequest request;

    public UpdateProfileRequestWrapper(UpdateProfileRequest request) {
        this.request = request;
    }

    public UpdateProfileRequest getRequest() {
        return request;
    }
}
