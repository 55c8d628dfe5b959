/*
 * Gson maps one tournament entry of the "my competitions" reply onto this class. It holds the
 * team, tournament and platform objects, together with flat numbers and flags for that team in
 * that tournament. The objects are null when absent, and the primitive fields fall back to 0 or
 * false.
 */
package com.telnonor.gb.standard.network.model.competition.my_competitions;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

public class TournamentTeam {
    @SerializedName("team")
    private Team team;
    @SerializedName("tournament")
    private Tournament tournament;
    @SerializedName("platform")
    private Platform platform;
    @SerializedName("tournamentId")
    long tournamentId;
    @SerializedName("teamId")
    long teamId;
    @SerializedName("xp")
    float xp;
    @SerializedName("streak")
    long streak;
    @SerializedName("place")
    long place;
    @SerializedName("isActive")
    boolean isActive;
    /**
     * A boxed Boolean, unlike isActive, so a missing "checkedIn" key stays null instead of
     * becoming false; callers must null-check before unboxing.
     */
    @SerializedName("checkedIn")
    Boolean checkedIn;

    public long getTournamentId() {
        return tournamentId;
    }

    public long getTeamId() {
        return teamId;
    }

    public float getXp() {
        return xp;
    }

    public long getStreak() {
        return streak;
    }

    public long getPlace() {
        return place;
    }

    public boolean isActive() {
        return isActive;
    }

    public Boolean getCheckedIn() {
        return checkedIn;
    }

    public Team getTeam() {
        return team;
    }

    public Tournament getTournament() {
        return tournament;
    }

    public Platform getPlatform() {
        return platform;
    }
}
