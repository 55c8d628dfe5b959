package com.telnonor.gb.standard.network.model.alert_news;

import com.google.gson.annotations.SerializedName;

/**
 * Content of an alert or a news item; body is HTML.
 */
public class AlertNewsBody {

    @SerializedName("body")
    private String body;

    public String getBody() {
        return body;
    }
}
