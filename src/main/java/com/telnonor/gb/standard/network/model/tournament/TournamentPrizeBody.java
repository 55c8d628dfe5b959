/*
 * Prize details for one tournament: a prize text, a cash amount, other prize text and a legal
 * disclaimer, keyed by tournament id.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;

public class TournamentPrizeBody {

  @SerializedName("tournamentId")
  private long tournamentId;
  @SerializedName("prize")
  private String prize;
  /**
   * A whole-number long, so a missing key reads as 0. The string fields stay null instead.
   */
  @SerializedName("cash")
  private long cash;
  @SerializedName("other")
  private String other;
  @SerializedName("legalDisclaimer")
  private String legalDisclaimer;

  public long getTournamentId() {
    return tournamentId;
  }

  public String getPrize() {
    return prize;
  }

  public long getCash() {
    return cash;
  }

  public String getOther() {
    return other;
  }

  public String getLegalDisclaimer() {
    return legalDisclaimer;
  }
}
