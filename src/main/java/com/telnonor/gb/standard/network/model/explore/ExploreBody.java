/*
 * Gson model for the explore response body. It holds featured items, featured games with their
 * platforms, the latest news and alerts, and a total game count.
 */
package com.telnonor.gb.standard.network.model.explore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExploreBody {

    /**
     * Every list here starts empty, so a key missing from the JSON leaves an empty list rather
     * than null.
     */
    @SerializedName("featuredItems")
    private List<FeaturedItem> featuredItems = new ArrayList<>();

    /**
     * The JSON key is "featuredGames" even though the field has another name. The field can be
     * renamed freely, but changing the annotation value breaks the mapping.
     */
    @SerializedName("featuredGames")
    private List<GameWithPlatforms> gamesWithPlatformses = new ArrayList<>();

    @SerializedName("latestNews")
    private List<LatestNews> latestNews = new ArrayList<>();

    @SerializedName("latestAlerts")
    private List<LatestAlert> latestAlerts = new ArrayList<>();

    /**
     * This is a primitive, so it stays 0 when the key is absent.
     */
    @SerializedName("totalGamesCount")
    private int totalGamesCount;

    public List<FeaturedItem> getFeaturedItems() {
        return featuredItems;
    }

    public List<GameWithPlatforms> getGameWithPlatformses() {
        return gamesWithPlatformses;
    }

    public List<LatestNews> getLatestNews() {
        return latestNews;
    }

    public List<LatestAlert> getLatestAlerts() {
        return latestAlerts;
    }

    public int getTotalGamesCount() {
        return totalGamesCount;
    }


}
