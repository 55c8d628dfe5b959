/*
 * Holds one ladder entry as Gson fills it from JSON: the ladder, its season, a list of integer
 * player values and a separate players string. The getters hand back the stored references as they
 * are, with no copying and no defaults for absent keys.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.competition.Season;

import java.util.List;

public class LadderWrapper {

  @SerializedName("ladder")
  private Ladder ladder;

  @SerializedName("season")
  private Season season;

  @SerializedName("players")
  private List<Integer> players;

  @SerializedName("playersString")
  private String playersString;

  public Ladder getLadder() {
    return ladder;
  }

  public Season getSeason() {
    return season;
  }

  public List<Integer> getPlayers() {
    return players;
  }


  public String getPlayersString() {
    return playersString;
  }
}
