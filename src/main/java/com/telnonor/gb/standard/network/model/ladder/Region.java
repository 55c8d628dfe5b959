/*
 * Gson model of a ladder's region: id, code, title, domain and an active flag, all private and
 * exposed only through getters. Missing keys leave the strings null, id at 0 and isActive false.
 */
package com.telnonor.gb.standard.network.model.ladder;

import com.google.gson.annotations.SerializedName;

public class Region {

    @SerializedName("id")
    private long id;

    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("domain")
    private String domain;

    @SerializedName("isActive")
    private boolean isActive;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDomain() {
        return domain;
    }

    public boolean isActive() {
        return isActive;
    }
}
