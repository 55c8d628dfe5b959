/*
 * Region entry from a tournament response with id, code, title, domain and an active flag. Gson
 * fills it, and the getters only read.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;

public class Region {

  @SerializedName("id")
  private long id;
  @SerializedName("code")
  private String code;
  @SerializedName("title")
  private String title;
  @SerializedName("domain")
  private String domain;
  /**
   * The field maps the JSON key isActive, and the getter is isActive(). A missing key leaves it
   * false.
   */
  @SerializedName("isActive")
  private boolean isActive;

  public long getId() {
    return id;
  }

  public String getCode() {
    return code;
  }

  public String getTitle() {
    return title;
  }

  public String getDomain() {
    return domain;
  }

  public boolean isActive() {
    return isActive;
  }
}
