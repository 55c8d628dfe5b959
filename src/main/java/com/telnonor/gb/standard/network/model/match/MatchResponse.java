/*
 * Gson model of the public match payload: the match, both teams, map and mode choices, public
 * fields, results, game, platform, and the ladder or tournament data. MatchFullResponse wraps it
 * together with the private payload and reads teams, results and competition data from it. The
 * list getters return an empty list when the key is missing, while the other getters return null
 * in that case.
 */
package com.telnonor.gb.standard.network.model.match;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

import java.util.Collections;
import java.util.List;

public class MatchResponse {
    @SerializedName("match")
    private Match match;
    @SerializedName("homeTeamDetails")
    private MatchTeam homeTeamDetails;
    @SerializedName("visitorTeamDetails")
    private MatchTeam visitorTeamDetails;
    @SerializedName("mapModes")
    private List<MapMode> mapModes;
    @SerializedName("publicFields")
    private List<Field> publicFields;
    @SerializedName("results")
    private MatchResults results;
    @SerializedName("game")
    private Game game;
    @SerializedName("platform")
    private Platform platform;
    @SerializedName("ladderMatchData")
    private LadderMatchData ladderMatchData;
    @SerializedName("tournamentMatchData")
    private TournamentMatchData tournamentMatchData;

    public Match getMatch() {
        return match;
    }

    public MatchTeam getHomeTeamDetails() {
        return homeTeamDetails;
    }

    public MatchTeam getVisitorTeamDetails() {
        return visitorTeamDetails;
    }

    public List<MapMode> getMapModes() {
        // Swaps an absent list for an empty one, so callers can loop over it without a null check.
        return mapModes == null ? Collections.<MapMode>emptyList() : mapModes;
    }

    public List<Field> getPublicFields() {
        return publicFields == null ? Collections.<Field>emptyList() : publicFields;
    }

    public MatchResults getResults() {
        return results;
    }

    public Game getGame() {
        return game;
    }

    public Platform getPlatform() {
        return platform;
    }

    public LadderMatchData getLadderMatchData() {
        return ladderMatchData;
    }

    public TournamentMatchData getTournamentMatchData() {
        return tournamentMatchData;
    }

    public String getCompetitionTitle() {
        // Reads ladderMatchData for a ladder match and tournamentMatchData for every other
        // competition type, so the block that matches the type must be present in the response.
        return match.isLadderMatch() ?
                ladderMatchData.getLadder().getTitle() :
                tournamentMatchData.getTournament().getTitle();
    }

    public long getCompetitonId() {
        // Makes the same ladder-or-tournament choice as getCompetitionTitle but returns the id.
        return match.isLadderMatch() ?
                ladderMatchData.getLadder().getId() :
                tournamentMatchData.getTournament().getId();
    }
}
