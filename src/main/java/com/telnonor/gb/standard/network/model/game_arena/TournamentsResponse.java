/*
 * Tournament lists from JSON, split into upcomingTournaments and recentTournaments and kept as
 * ArrayList so they can be handed on as they are.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TournamentsResponse {

  @SerializedName("upcomingTournaments")
  private ArrayList<Tournament> upcoming;

  @SerializedName("recentTournaments")
  private ArrayList<Tournament> recent;

  public ArrayList<Tournament> getUpcoming() {
    return upcoming;
  }

  public ArrayList<Tournament> getRecent() {
    return recent;
  }
}
