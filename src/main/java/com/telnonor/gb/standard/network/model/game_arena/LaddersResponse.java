/*
 * Envelope for a ladders reply, filled by Gson. Notices and errors are kept as plain Object, so
 * any JSON shape there is accepted, and body holds the ladder entries.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LaddersResponse {

  @SerializedName("notices")
  private Object notices;

  @SerializedName("errors")
  private Object errors;

  @SerializedName("body")
  private List<LadderWrapper> body;

  public Object getNotices() {
    return notices;
  }

  public Object getErrors() {
    return errors;
  }

  public List<LadderWrapper> getBody() {
    return body;
  }
}
