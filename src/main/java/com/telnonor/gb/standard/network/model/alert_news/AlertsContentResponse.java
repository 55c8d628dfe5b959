/*
 * Gson model whose JSON "body" object becomes an AlertNewsBody, returned as-is by getBody.
 */
package com.telnonor.gb.standard.network.model.alert_news;

import com.google.gson.annotations.SerializedName;

public class AlertsContentResponse {

    @SerializedName("body")
    private AlertNewsBody body;

    public AlertNewsBody getBody(){
        // Null when the reply has no body key.
        return body;
    }

}
