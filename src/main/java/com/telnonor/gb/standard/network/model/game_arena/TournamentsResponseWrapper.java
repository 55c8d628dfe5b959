/*
 * Envelope around a tournaments reply. Only body has a getter; errors and notices are read but not
 * exposed.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import com.google.gson.annotations.SerializedName;

public class TournamentsResponseWrapper {

  @SerializedName("body")
  TournamentsResponse body;

  @SerializedName("errors")
  Object errors;

  @SerializedName("notices")
  Object notices;

  public TournamentsResponse getBody() {
    return body;
  }
}
