/*
 * Gson model of a ladder body: the ladder itself, its game, platform, region, current season,
 * challenge template, total team count and standings list. Fields are private and read only
 * through getters. A key absent from the JSON leaves its object field null and totalTeams at 0.
 */
package com.telnonor.gb.standard.network.model.ladder;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

import java.util.List;

public class LadderResponse {

    @SerializedName("ladder")
    private Ladder ladder;

    @SerializedName("game")
    private Game game;

    @SerializedName("platform")
    private Platform platform;

    @SerializedName("region")
    private Region region;

    @SerializedName("currentSeason")
    private Season currentSeason;

    @SerializedName("challengeTemplate")
    private ChallengeTemplate challengeTemplate;

    @SerializedName("totalTeams")
    private long totalTeams;

    @SerializedName("standings")
    private List<Standing> standings;

    public Ladder getLadder() {
        return ladder;
    }

    public ChallengeTemplate getChallengeTemplate() {
        return challengeTemplate;
    }

    public Season getCurrentSeason() {
        return currentSeason;
    }

    public Game getGame() {
        return game;
    }

    public Platform getPlatform() {
        return platform;
    }

    public Region getRegion() {
        return region;
    }

    public List<Standing> getStandings() {
        return standings;
    }

    public long getTotalTeams() {
        return totalTeams;
    }

    /**
     * A ladder counts as singles only when its maximum team size is exactly 1, so a ladder with
     * max 2 and min 1 is not singles. The ladder field must be non-null.
     */
    public boolean isSinglesLadder() {
        return ladder.getTeamSizeMax() == 1;
    }
}
