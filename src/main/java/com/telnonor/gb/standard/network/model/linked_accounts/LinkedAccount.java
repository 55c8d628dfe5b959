/*
 * Pairs a gamertag with its Network, read from JSON by Gson and passed between Android components
 * as a Parcelable. LinkedAccountParcelablePlease does the parcel work and reads and sets the
 * package-private fields directly.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class LinkedAccount implements Parcelable {

    @SerializedName("gamertag")
    String gamertag;

    @SerializedName("network")
    Network network;

    /**
     * Builds an account with only the gamertag; network stays null until Gson or a parcel fills
     * it.
     */
    public LinkedAccount(String gamertag) {
        this.gamertag = gamertag;
    }

    /**
     * CREATOR calls this empty constructor before it fills the fields from the parcel, so
     * unparceling depends on it.
     */
    public LinkedAccount() {
    }

    public String getGamertag() {
        return gamertag;
    }

    public Network getNetwork() {
        return network;
    }

    public static final Creator<LinkedAccount> CREATOR = new Creator<LinkedAccount>() {
        @Override
        public LinkedAccount createFromParcel(Parcel in) {
            LinkedAccount target = new LinkedAccount();
            LinkedAccountParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public LinkedAccount[] newArray(int size) {
            return new LinkedAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LinkedAccountParcelablePlease.writeToParcel(this, dest, flags);
    }
}
