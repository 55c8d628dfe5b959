/*
 * Writes and reads AccountStatus through a Parcel in one fixed order: mlgId, six booleans,
 * creditBalance, unreadMessageCount. readFromParcel must consume values in exactly the order
 * writeToParcel produced them, otherwise later fields receive shifted values.
 */
package com.telnonor.gb.standard.network.model.account_status;

import android.os.Parcel;

public class AccountStatusParcelablePlease {

  public static void writeToParcel(AccountStatus object, Parcel dest, int flags) {
    dest.writeInt(object.mlgId);
    // Each boolean takes one byte, 1 for true and 0 for false; isPremium true writes byte 1.
    dest.writeByte((byte) (object.isSecurityQuestionsComplete ? 1 : 0));
    dest.writeByte((byte) (object.isPinCompleted ? 1 : 0));
    dest.writeByte((byte) (object.isEmailVerified ? 1 : 0));
    dest.writeByte((byte) (object.isAccountActivated ? 1 : 0));
    dest.writeByte((byte) (object.isAccountInformationComplete ? 1 : 0));
    dest.writeByte((byte) (object.isPremium ? 1 : 0));
    dest.writeInt(object.creditBalance);
    dest.writeInt(object.unreadMessageCount);
  }

  public static void readFromParcel(AccountStatus object, Parcel source) {
    object.mlgId = source.readInt();
    // Only a byte equal to 1 reads as true; 0 or any other value reads as false.
    object.isSecurityQuestionsComplete = source.readByte() == 1;
    object.isPinCompleted = source.readByte() == 1;
    object.isEmailVerified = source.readByte() == 1;
    object.isAccountActivated = source.readByte() == 1;
    object.isAccountInformationComplete = source.readByte() == 1;
    object.isPremium = source.readByte() == 1;
    object.creditBalance = source.readInt();
    object.unreadMessageCount = source.readInt();
  }
}
