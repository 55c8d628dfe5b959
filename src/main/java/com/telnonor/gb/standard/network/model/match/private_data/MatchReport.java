/*
 * A per-team report record parsed by Gson, carrying match and team ids, a list of GameWon entries,
 * and a status string with its time.
 */
package com.telnonor.gb.standard.network.model.match.private_data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchReport {

    /**
     * Status names as plain Strings; reportStatus is a parsed String and not an enum, so compare
     * with equals.
     */
    public static final String WON = "WON";
    public static final String LOST = "LOST";
    public static final String RINGER = "RINGER";
    public static final String NO_SHOW = "NO_SHOW";
    public static final String OTHER = "OTHER";
    public static final String LEFT_MID = "LEFT_MID";
    public static final String SETTINGS = "SETTINGS";

    @SerializedName("matchId")
    private long matchId;

    @SerializedName("teamId")
    private long teamId;

    /**
     * This is null when the key is absent, not an empty list.
     */
    @SerializedName("gamesWon")
    private List<GameWon> gamesWon;

    @SerializedName("reportStatus")
    private String reportStatus;

    @SerializedName("reportTime")
    private long reportTime;

    public long getMatchId() {
        return matchId;
    }

    public long getTeamId() {
        return teamId;
    }

    public List<GameWon> getGamesWon() {
        return gamesWon;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public long getReportTime() {
        return reportTime;
    }

}
