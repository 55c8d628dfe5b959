/*
 * Copies a User into an Android Parcel and back, one field at a time. readFromParcel must read the
 * values in exactly the order writeToParcel wrote them, or every later field is misread. It sets
 * User's fields directly, so those fields must stay reachable from this class.
 */
package com.telnonor.gb.standard.network.model.search;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;

import java.util.ArrayList;

public class UserParcelablePlease {
  public static void writeToParcel(User source, Parcel dest, int flags) {
    dest.writeLong(source.id);
    dest.writeString(source.username);
    dest.writeString(source.avatarUrl);
    dest.writeByte((byte) (source.premium ? 1 : 0));
    // A flag byte comes before the list, so a null list is read back as null while an empty list
    // is read back as empty.
    dest.writeByte((byte) (source.linkedAccounts == null ? 0 : 1));
    if (source.linkedAccounts != null) dest.writeList(source.linkedAccounts);
  }

  public static void readFromParcel(User dest, Parcel in) {
    dest.id = in.readLong();
    dest.username = in.readString();
    dest.avatarUrl = in.readString();
    dest.premium = in.readByte() == 1;
    boolean linkedAccountsNullHelper;
    linkedAccountsNullHelper = in.readByte() == 1;
    if (linkedAccountsNullHelper) {
      ArrayList<LinkedAccount> linkedAccountsListHelper = new ArrayList<>();
      // The class loader lets the parcel resolve element classes while it rebuilds each linked
      // account.
      in.readList(linkedAccountsListHelper, LinkedAccount.class.getClassLoader());
      dest.linkedAccounts = linkedAccountsListHelper;
    } else dest.linkedAccounts = null;
  }
}
