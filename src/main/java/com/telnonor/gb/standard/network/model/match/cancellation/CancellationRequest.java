/*
 * Request body whose only content, the cancellation comment, Gson sends under the JSON key
 * matchCancellationComment.
 */
package com.telnonor.gb.standard.network.model.match.cancellation;

import com.google.gson.annotations.SerializedName;

public class CancellationRequest {
    @SerializedName("matchCancellationComment")
    private String comment;

    public CancellationRequest(String comment) {
        this.comment = comment;
    }
}
