/*
 * Account flags and counters that Gson fills from JSON and Android can pass between components as
 * a Parcelable. Parcel reading and writing is delegated to AccountStatusParcelablePlease, which
 * accesses the package-private fields directly. CREATOR rebuilds an instance by creating an empty
 * AccountStatus and letting the helper fill each field in the order it was written.
 */
package com.telnonor.gb.standard.network.model.account_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class AccountStatus implements Parcelable {

    /**
     * Fields are package-private rather than private so the helper in this package can assign them
     * without setters.
     */
    @SerializedName("mlgId")
    int mlgId;

    @SerializedName("isSecurityQuestionsComplete")
    boolean isSecurityQuestionsComplete;

    @SerializedName("isPinCompleted")
    boolean isPinCompleted;

    @SerializedName("isEmailVerified")
    boolean isEmailVerified;

    @SerializedName("isAccountActivated")
    boolean isAccountActivated;

    @SerializedName("isAccountInformationComplete")
    boolean isAccountInformationComplete;

    @SerializedName("isPremium")
    boolean isPremium;

    @SerializedName("creditBalance")
    int creditBalance;

    @SerializedName("unreadMessagesCount")
    int unreadMessageCount;

    public int getMlgId() {
        return mlgId;
    }

    public boolean isSecurityQuestionsComplete() {
        return isSecurityQuestionsComplete;
    }

    public boolean isPinCompleted() {
        return isPinCompleted;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isAccountActivated() {
        return isAccountActivated;
    }

    public boolean isAccountInformationComplete() {
        return isAccountInformationComplete;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public int getCreditBalance() {
        return creditBalance;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        AccountStatusParcelablePlease.writeToParcel(this, parcel, i);
    }

    public static final Creator<AccountStatus> CREATOR = new Creator<AccountStatus>() {
        @Override
        public AccountStatus createFromParcel(Parcel source) {
            AccountStatus target = new AccountStatus();
            AccountStatusParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AccountStatus[] newArray(int i) {
            return new AccountStatus[i];
        }
    };

}
