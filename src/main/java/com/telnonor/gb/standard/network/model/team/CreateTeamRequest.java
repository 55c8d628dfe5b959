/*
 * Request body for creating a team, written to JSON under the Gson field names. Callers chain
 * setters on Builder, then build() rejects a missing name, competitionId or competitionType and
 * copies the values into an object with no setters. The competition type enum is stored as its
 * string value.
 */
package com.telnonor.gb.standard.network.model.team;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.CompetitionType;

public class CreateTeamRequest {

  @SerializedName("name")
  private String name;
  @SerializedName("competitionId")
  private long competitionId;
  @SerializedName("competitionType")
  private String competitionType;
  @SerializedName("gamertag")
  private String gamertag;
  @SerializedName("guid")
  private String guid;

  private CreateTeamRequest(Builder builder) {
    this.name = builder.name;
    this.competitionId = builder.competitionId;
    // build() has already rejected a null type, so getValue() cannot throw here. The JSON
    // therefore carries that string rather than Gson's own enum encoding.
    this.competitionType = builder.competitionType.getValue();
    this.gamertag = builder.gamertag;
    this.guid = builder.guid;
  }

  public static class Builder {
    String name;
    /**
     * Boxed so build() can tell an unset id (null) from a real 0. Because of this,
     * competitionId(long) autoboxes its argument.
     */
    Long competitionId;
    CompetitionType competitionType;
    String gamertag;
    String guid;

    public Builder name(final String name) {
      this.name = name;
      return this;
    }

    public Builder competitionId(final long competitionId) {
      this.competitionId = competitionId;
      return this;
    }

    public Builder competitionType(final CompetitionType competitionType) {
      this.competitionType = competitionType;
      return this;
    }

    public Builder gamertag(final String gamertag) {
      this.gamertag = gamertag;
      return this;
    }

    public Builder guid(final String guid) {
      this.guid = guid;
      return this;
    }

    public CreateTeamRequest build() {
      // Only these three values are required. gamertag and guid may stay null, and Gson leaves
      // null fields out of the JSON unless serializeNulls is enabled.
      if (name == null) throw new IllegalArgumentException("name == null");
      if (competitionId == null) throw new IllegalArgumentException("competitionId == null");
      if (competitionType == null) throw new IllegalArgumentException("competitionType == null");

      return new CreateTeamRequest(this);
    }
  }
}
