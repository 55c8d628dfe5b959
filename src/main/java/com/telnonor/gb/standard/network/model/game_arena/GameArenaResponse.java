/*
 * Gson model for a game arena response body. It holds the arena, the game with its arena ids and
 * platforms, the platform, the latest arena alerts, active ladder and tournament counts, and
 * upcoming tournaments.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

import java.util.List;

public class GameArenaResponse {

    @SerializedName("arena")
    private GameArena gameArena;

    /**
     * The JSON key "gameWithArenaIdsAndPlatforms" differs from the field name, so the annotation,
     * not the field name, decides the mapping.
     */
    @SerializedName("gameWithArenaIdsAndPlatforms")
    private GameWithPlatforms gameWithPlatforms;
    @SerializedName("platform")
    private Platform platform;
    /**
     * Unlike the explore lists, this has no initializer, so a missing key leaves it null and
     * callers must check for that.
     */
    @SerializedName("latestArenaAlerts")
    private List<ArenaAlert> arenaAlerts;

    /**
     * The counts are primitive ints and default to 0 when absent.
     */
    @SerializedName("activeLaddersCount")
    private int laddersCount;

    @SerializedName("activeTournamentsCount")
    private int tournamentsCount;

    /**
     * Also null when the key is missing, because there is no initializer.
     */
    @SerializedName("upcomingTournaments")
    private List<Tournament> upcomingTournaments;

    public GameWithPlatforms getGameWithPlatforms() {
        return gameWithPlatforms;
    }

    public GameArena getGameArena() {
        return gameArena;
    }

    public Platform getPlatform() {
        return platform;
    }

    public List<ArenaAlert> getArenaAlerts() {
        return arenaAlerts;
    }

    public int getLaddersCount() {
        return laddersCount;
    }

    public int getTournamentsCount() {
        return tournamentsCount;
    }

    public List<Tournament> getUpcomingTournaments() {
        return upcomingTournaments;
    }
}
