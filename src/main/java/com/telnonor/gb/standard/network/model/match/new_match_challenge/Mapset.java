/*
 * A selectable map set with an id, a title and a developer id, built either by Gson from JSON or
 * directly from an id and a title.
 */
package com.telnonor.gb.standard.network.model.match.new_match_challenge;

import com.google.gson.annotations.SerializedName;

public class Mapset {
    @SerializedName("developerId")
    private long developerId;
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;


    /**
     * developerId is not set here, so it stays 0 for objects built with this constructor.
     */
    public Mapset(long id, String title) {
        this.id = id;
        this.title = title;

    }

    public long getDeveloperId() {
        return developerId;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
