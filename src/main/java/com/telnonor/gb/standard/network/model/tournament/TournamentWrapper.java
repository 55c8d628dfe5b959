/*
 * Envelope for a tournament detail response, pairing a TournamentBody with notice and error lists.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.ArrayList;
import java.util.List;

public class TournamentWrapper {

  @SerializedName("body")
  private TournamentBody body;
  @SerializedName("notices")
  private List<Object> notices = new ArrayList<>();
  /**
   * Typed as the model Error class, and empty rather than null when the key is missing.
   */
  @SerializedName("errors")
  private List<Error> errors = new ArrayList<>();

  public List<Object> getNotices() {
    return notices;
  }

  public List<Error> getErrors() {
    return errors;
  }

  public TournamentBody getBody() {
    return body;
  }
}
