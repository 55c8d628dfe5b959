/*
 * Gson model of one match as the server describes it, with string constants for the report types
 * and dispute reasons the server sends. Besides plain getters, it derives a play time in
 * milliseconds, a default dispute reason, the competition kind from competitionType, and a badge
 * drawable for that kind. MatchFullResponse reads status and competitionType from it to choose the
 * status it shows.
 */
package com.telnonor.gb.standard.network.model.match;

import android.support.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.R;

public class Match {
    public static final String REPORT_TYPE_TEAM = "TEAM";
    public static final String REPORT_TYPE_COMMUNITY = "COMMUNITY";
    public static final String REPORT_TYPE_AUTOMATED = "AUTOMATED";
    public static final String REPORT_TYPE_ADMIN = "ADMIN";
    public static final String DISPUTE_REASON_CHEATING = "CHEATING";
    public static final String DISPUTE_REASON_AUTOMATED = "AUTOMATED";
    public static final String DISPUTE_REASON_SCORES = "SCORES";
    public static final String DISPUTE_REASON_NO_SHOW = "NO_SHOW";
    public static final String DISPUTE_REASON_NO_REPORT = "NO_REPORT";
    public static final String DISPUTE_REASON_LEFT_MATCH = "LEFT_MATCH";
    public static final String DISPUTE_REASON_SETTINGS = "SETTINGS";
    public static final String DISPUTE_REASON_OTHER = "OTHER";

    @SerializedName("id")
    private long id;
    @SerializedName("competitionId")
    private long competitionId;
    @SerializedName("homeTeamId")
    private long homeTeamId;
    @SerializedName("visitorTeamId")
    private long visitorTeamId;
    @SerializedName("playTime")
    private long playTime; // Seconds from epoch
    @SerializedName("players")
    private int players;
    @SerializedName("games")
    private int games;
    @SerializedName("arenaId")
    private long arenaId;
    @SerializedName("competitionType")
    private String competitionType;
    @SerializedName("isActive")
    private boolean active;
    @SerializedName("isPremium")
    private boolean premium;
    @SerializedName("isKing")
    private boolean king;
    @SerializedName("isAutomated")
    private boolean automated;
    @SerializedName("status")
    private String status;
    @SerializedName("statusTime")
    private long statusTime;
    @SerializedName("reportType")
    private String reportType;
    @SerializedName("disputeReason")
    private String disputeReason;

    public long getId() {
        return id;
    }

    public long getHomeTeamId() {
        return homeTeamId;
    }

    public long getVisitorTeamId() {
        return visitorTeamId;
    }

    /**
     * @return Epoch time in seconds.
     */
    public long getPlayTime() {
        return playTime;
    }

    /**
     * Scales the stored seconds to the milliseconds that Java time APIs expect, so 1500000000
     * becomes 1500000000000; the multiply is done in long arithmetic.
     */
    public long getPlayTimeMillis() {
        return playTime * 1000;
    }

    public int getPlayers() {
        return players;
    }

    public int getGames() {
        return games;
    }

    public long getArenaId() {
        return arenaId;
    }

    public String getCompetitionType() {
        return competitionType;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isKing() {
        return king;
    }

    public boolean isAutomated() {
        return automated;
    }

    public String getStatus() {
        return status;
    }

    public long getStatusTime() {
        return statusTime;
    }

    public String getReportType() {
        return reportType;
    }

    /**
     * A reason missing from the server comes back as DISPUTE_REASON_OTHER, so callers get a value
     * here rather than null.
     */
    public String getDisputeReason() {
        return disputeReason == null ? DISPUTE_REASON_OTHER : disputeReason;
    }

    public boolean isLadderMatch() {
        // Compares with the exact upper-case server value and calls equals on competitionType, so
        // that field has to be present; a type that is neither "LADDER" nor "TOURNAMENT" makes
        // both checks false.
        return competitionType.equals("LADDER");
    }

    public boolean isTournamentMatch() {
        return competitionType.equals("TOURNAMENT");
    }

    public long getCompetitionId() {
        return competitionId;
    }

    @DrawableRes
    public int getCompetitionIcon() {
        // Any match that is not a tournament, including one with an unrecognised competition type,
        // gets the ladder badge.
        return isTournamentMatch() ? R.drawable.tournament_badge_smaller : R.drawable.ladder_badge_smaller;
    }
}
