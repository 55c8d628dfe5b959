/*
 * Gson fills one body element of the "my competitions" reply: a game with its platforms, plus the
 * user's tournament teams and ladder teams. The lists start empty, so a missing key yields an
 * empty list, but an explicit JSON null replaces it with null.
 */
package com.telnonor.gb.standard.network.model.competition.my_competitions;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;

import java.util.ArrayList;
import java.util.List;

public class MyCompetitionsBody {
    @SerializedName("gameWithArenaIdsAndPlatforms")
    private GameWithPlatforms gamePlatform;
    @SerializedName("tournamentTeams")
    private List<TournamentTeam> tournamentTeams = new ArrayList<>();
    @SerializedName("ladderTeams")
    private List<LadderTeam> ladderTeams = new ArrayList<>();

    public GameWithPlatforms getGamePlatform() {
        return gamePlatform;
    }

    public List<TournamentTeam> getTournamentTeams() {
        return tournamentTeams;
    }

    public List<LadderTeam> getLadderTeams() {
        return ladderTeams;
    }
}
