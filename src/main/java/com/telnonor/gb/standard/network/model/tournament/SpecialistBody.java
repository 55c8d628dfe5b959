/*
 * Gson target for one specialist entry: the person's mlgId, first name, position and linked
 * accounts. Instances are only read through the getters.
 */
package com.telnonor.gb.standard.network.model.tournament;

import com.google.gson.annotations.SerializedName;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;

import java.util.ArrayList;
import java.util.List;

public class SpecialistBody {

  /**
   * Primitive long, so a missing mlgId reads as 0 and cannot be told apart from an id of 0.
   */
  @SerializedName("mlgId")
  private long mlgId;
  @SerializedName("firstName")
  private String firstName;
  @SerializedName("position")
  private String position;
  /**
   * Starts empty, so a missing key yields an empty list.
   */
  @SerializedName("linkedAccounts")
  private List<LinkedAccount> linkedAccounts = new ArrayList<>();

  public long getMlgId() {
    return mlgId;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getPosition() {
    return position;
  }

  public List<LinkedAccount> getLinkedAccounts() {
    return linkedAccounts;
  }
}
