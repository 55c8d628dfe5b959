/*
 * An account entry with an account name, a network name and an icon URL. It can be built in code,
 * filled by Gson, or passed between Android components as a Parcelable through
 * NetworkAccountParcelablePlease.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class NetworkAccount implements Parcelable {

    @SerializedName("account")
    String account;

    @SerializedName("network_name")
    String networkName;

    @SerializedName("iconURL")
    String iconURL;

    public String getAccount() { return account; }

    public String getNetworkName() {
        return networkName;
    }

    public String getIconURL() {
        return iconURL;
    }

    public NetworkAccount(String account, String networkName, String iconURL) {
        this.account = account;
        this.networkName = networkName;
        this.iconURL = iconURL;

    }

    /**
     * CREATOR needs this constructor because it calls new NetworkAccount(); once other
     * constructors are declared, Java no longer supplies an implicit one.
     */
    public NetworkAccount() {
    }


    /**
     * Leaves iconURL null; writeString accepts null and readString returns it as null, so the
     * entry still survives a parcel round trip.
     */
    public NetworkAccount(String account, String networkName) {
        this.account = account;
        this.networkName = networkName;
    }

    public static final Creator<NetworkAccount> CREATOR = new Creator<NetworkAccount>() {
        @Override
        public NetworkAccount createFromParcel(Parcel source) {
            NetworkAccount target = new NetworkAccount();
            NetworkAccountParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public NetworkAccount[] newArray(int size) {
            return new NetworkAccount[size];
        }
    };

    public static Creator<NetworkAccount> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Only strings are written, so there are no file descriptors to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NetworkAccountParcelablePlease.writeToParcel(this, parcel, i);
    }
}
