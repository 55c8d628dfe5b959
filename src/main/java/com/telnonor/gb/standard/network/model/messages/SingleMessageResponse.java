/*
 * One message as Gson parses it, with ids, sender, subject, text body, status and time values, all
 * read-only through getters.
 */
package com.telnonor.gb.standard.network.model.messages;

import com.google.gson.annotations.SerializedName;

public class SingleMessageResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("userId")
    private int userId;

    @SerializedName("sender")
    private String sender;

    @SerializedName("senderUserId")
    private int senderUserId;

    @SerializedName("subject")
    private String subject;

    /**
     * Here the body key is the message text, not an envelope body like the wrapper's.
     */
    @SerializedName("body")
    private String body;

    /**
     * The numeric keys here are int fields, so a JSON value outside the int range makes Gson fail
     * the whole parse rather than truncate it.
     */
    @SerializedName("ip")
    private int ip;

    @SerializedName("toCache")
    private String toCache;

    @SerializedName("sentAt")
    private int sentAt;

    @SerializedName("status")
    private String status;

    @SerializedName("statusAt")
    private int statusAt;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getSenderUserId() {
        return senderUserId;
    }

    public String getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public int getIp() {
        return ip;
    }

    public String getToCache() {
        return toCache;
    }

    public int getSentAt() {
        return sentAt;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusAt() {
        return statusAt;
    }
}
