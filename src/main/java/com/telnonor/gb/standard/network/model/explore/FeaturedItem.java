package com.telnonor.gb.standard.network.model.explore;

import com.google.gson.annotations.SerializedName;

/**
 * A slide of the explore carousel. A null or empty referencedUrl means the slide opens nothing.
 */
public class FeaturedItem {

    @SerializedName("image")
    private Image image;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("referencedUrl")
    private String referencedUrl;

    public Image getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getReferencedUrl() {
        return referencedUrl;
    }
}
