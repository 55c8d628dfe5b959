/*
 * Has the same shape as the alerts reply: the JSON "body" object is parsed into the shared
 * AlertNewsBody type.
 */
package com.telnonor.gb.standard.network.model.alert_news;

import com.google.gson.annotations.SerializedName;

public class NewsContentResponse {

    @SerializedName("body")
    private AlertNewsBody body;

    public AlertNewsBody getBody(){
        return body;
    }
}
