/*
 * A request body that Gson serializes as a single status key; the field is set only through the
 * constructor.
 */
package com.telnonor.gb.standard.network.model.messages;

import com.google.gson.annotations.SerializedName;

public class UpdateMessageStatus {

    @SerializedName("status")
    String status;

    public UpdateMessageStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
