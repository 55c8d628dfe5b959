/*
 * Tournament detail payload that combines the tournament itself with its game, platform, region
 * and the number of teams that have joined. Gson fills it from the body of a TournamentWrapper
 * response, and callers read it through the getters.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

public class TournamentBody {

  /**
   * Stays 0 when the key is missing, the same value as a tournament that no team has joined.
   */
  @SerializedName("numberOfJoinedTeams")
  private int numberOfJoinedTeams;
  @SerializedName("tournament")
  private Tournament tournament;
  @SerializedName("game")
  private Game game;
  @SerializedName("platform")
  private Platform platform;
  @SerializedName("region")
  private Region region;

  public Tournament getTournament() {
    return tournament;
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

  public int getNumberOfJoinedTeams() {
    return numberOfJoinedTeams;
  }
}
