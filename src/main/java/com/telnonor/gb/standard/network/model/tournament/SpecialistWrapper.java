/*
 * Envelope whose body is a list of SpecialistBody entries rather than a single object. Notices and
 * errors are left untyped.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecialistWrapper {

  @SerializedName("notices")
  private List<Object> notices = new ArrayList<>();
  @SerializedName("errors")
  private List<Object> errors = new ArrayList<>();
  /**
   * Defaults to empty, so callers can iterate without a null check when body is absent.
   */
  @SerializedName("body")
  private List<SpecialistBody> body = new ArrayList<>();

  public List<Object> getNotices() {
    return notices;
  }

  public List<Object> getErrors() {
    return errors;
  }

  public List<SpecialistBody> getBody() {
    return body;
  }
}
