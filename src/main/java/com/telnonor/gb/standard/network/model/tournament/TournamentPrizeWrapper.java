/*
 * Envelope for a tournament prize response: untyped notices and errors plus a single
 * TournamentPrizeBody.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TournamentPrizeWrapper {

  /**
   * These lists start as null, so when the key is missing a caller gets null and must check before
   * iterating.
   */
  @SerializedName("notices")
  private List<Object> notices = null;
  @SerializedName("errors")
  private List<Object> errors = null;
  @SerializedName("body")
  private TournamentPrizeBody body;

  public List<Object> getNotices() {
    return notices;
  }

  public List<Object> getErrors() {
    return errors;
  }

  public TournamentPrizeBody getBody() {
    return body;
  }
}
