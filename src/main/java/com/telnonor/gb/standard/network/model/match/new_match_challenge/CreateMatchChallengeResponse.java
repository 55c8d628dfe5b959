/*
 * Read-only model of the server's reply after a match challenge is created, populated by Gson from
 * JSON and exposed only through getters. It echoes the challenge's own id and the ids of the
 * arena, challenger team, season, ladder and template. It also carries the game and player counts,
 * schedule type and status, flags for premium-only, privacy, ranking and activity, the chosen
 * mapset and a dispute percentage. Nothing is computed here, so every value is exactly what the
 * server sent or the Java default when a key is missing.
 */
package com.telnonor.gb.standard.network.model.match.new_match_challenge;

import com.google.gson.annotations.SerializedName;

public class CreateMatchChallengeResponse {

    @SerializedName("arenaId")
    private long arenaId;
    @SerializedName("challengerTeamId")
    private long challengerTeamId;
    @SerializedName("id")
    private long id;
    @SerializedName("seasonId")
    private long seasonId;
    @SerializedName("ladderId")
    private long ladderId;
    /**
     * Kept as a raw long with no conversion, so its unit comes from the server.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("games")
    private long games;
    @SerializedName("players")
    private long players;
    @SerializedName("scheduleType")
    private String scheduleType;
    @SerializedName("status")
    private String status;
    @SerializedName("isPremiumOnly")
    private boolean isPremiumOnly;
    /**
     * Bound to the lowercase key isprivate, unlike the camel-case keys around it, so isprivate()
     * reports only what the server sends under that exact key.
     */
    @SerializedName("isprivate")
    private boolean isprivate;
    @SerializedName("isRanked")
    private boolean isRanked;
    @SerializedName("challengeTemplateId")
    private long challengeTemplateId;
    /**
     * Parsed as a nested Mapset object; it stays null when the reply has no mapset key.
     */
    @SerializedName("mapset")
    private Mapset mapset;
    @SerializedName("isActive")
    private boolean isActive;
    @SerializedName("disputePercentage")
    private float disputePercentage;


    public long getArenaId() {
        return arenaId;
    }

    public long getChallengerTeamId() {
        return challengerTeamId;
    }

    public long getChallengeTemplateId() {
        return challengeTemplateId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public float getDisputePercentage() {
        return disputePercentage;
    }

    public long getGames() {
        return games;
    }

    public long getId() {
        return id;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isPremiumOnly() {
        return isPremiumOnly;
    }

    public boolean isprivate() {
        return isprivate;
    }

    public boolean isRanked() {
        return isRanked;
    }

    public long getLadderId() {
        return ladderId;
    }

    public Mapset getMapset() {
        return mapset;
    }

    public long getPlayers() {
        return players;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public String getStatus() {
        return status;
    }
}
