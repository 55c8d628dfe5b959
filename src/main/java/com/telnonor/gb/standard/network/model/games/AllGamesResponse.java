/*
 * Reply listing all games with their platforms. Each list starts empty through its initializer, so
 * a reply without a key leaves an empty list rather than null when Gson builds the object with the
 * no-arg constructor.
 */
package com.telnonor.gb.standard.network.model.games;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;

import java.util.ArrayList;
import java.util.List;

public class AllGamesResponse {

  @SerializedName("notices")
  private List<Object> notices = new ArrayList<Object>();

  @SerializedName("errors")
  private List<Object> errors = new ArrayList<Object>();

  @SerializedName("body")
  private List<GameWithPlatforms> body = new ArrayList<GameWithPlatforms>();

  public List<GameWithPlatforms> getBody() {
    return body;
  }
}
