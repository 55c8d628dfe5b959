/*
 * Envelope for an in-play tournament response: the payload under body, plus notice and error
 * lists, with errors typed as the model Error class.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InPlayTournamentWrapper {

  @SerializedName("body")
  private InPlayTournamentBody body;
  /**
   * Empty defaults cover a missing key, while body stays null when it is absent.
   */
  @SerializedName("notices")
  private List<Object> notices = new ArrayList<>();
  @SerializedName("errors")
  private List<com.telnonor.gb.standard.network.model.error.Error> errors = new ArrayList<>();

  public List<Object> getNotices() {
    return notices;
  }

  public List<com.telnonor.gb.standard.network.model.error.Error> getErrors() {
    return errors;
  }

  public InPlayTournamentBody getBody() {
    return body;
  }
}
