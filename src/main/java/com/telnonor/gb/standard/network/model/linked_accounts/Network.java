/*
 * Describes a network with an id, a name and short name, gamertag labels and a linking type, read
 * by Gson and parcelable through NetworkParcelablePlease. The two linking-type checks compare the
 * raw string with the STANDARD and CUSTOM constants. A value that matches neither makes both
 * checks return false.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Network implements Parcelable {

    /**
     * Known values of linkingType. Matching is case-sensitive, since the checks use equals.
     */
    public static final String STANDARD_LINKING_TYPE = "STANDARD";
    public static final String CUSTOM_LINKING_TYPE = "CUSTOM";

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("shortName")
    String shortName;

    @SerializedName("gamertagName")
    String gamertagName;

    @SerializedName("shortGamertagName")
    String shortGamertagName;

    @SerializedName("linkingType")
    String linkingType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getGamertagName() {
        return gamertagName;
    }

    public String getShortGamertagName() {
        return shortGamertagName;
    }

    public String getLinkingType() {
        return linkingType;
    }

    /**
     * Calls equals on linkingType itself, so linkingType must be set before this method or
     * isCustomLinkingType is called.
     */
    public boolean isStandardLinkingType() {
        return linkingType.equals(STANDARD_LINKING_TYPE);
    }


    public boolean isCustomLinkingType() {
        return linkingType.equals(CUSTOM_LINKING_TYPE);
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field below.
     */
    public static Creator<Network> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<Network> CREATOR = new Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel in) {
            Network target = new Network();
            NetworkParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NetworkParcelablePlease.writeToParcel(this, parcel, flags);
    }
}
