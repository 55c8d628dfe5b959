/*
 * Maps one row of the message list JSON; only status can change after parsing, through setStatus.
 */
package com.telnonor.gb.standard.network.model.messages;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the message list. time is in epoch seconds; status is "READ" once opened.
 */
public class Message {

    @SerializedName("id")
    private long id;

    @SerializedName("sender")
    private String sender;

    @SerializedName("title")
    private String title;

    @SerializedName("bodyPreview")
    private String bodyPreview;

    /**
     * A java.util.Date needs time * 1000; passed straight in, 1,500,000,000 seconds would mean
     * only about 17 days of milliseconds.
     */
    @SerializedName("time")
    private long time;

    @SerializedName("status")
    private String status;

    public long getId() {
        return id;
    }

    public String getSender() {
        return sender;
    }

    public String getTitle() {
        return title;
    }

    public String getBodyPreview() {
        return bodyPreview;
    }

    public long getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes only this object; nothing here sends the new status to the server.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
