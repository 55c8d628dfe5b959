/*
 * Visitor side of a bracket match, with the same team id, name and seed fields as the home side.
 * Gson fills it from JSON. Its parcel writing and reading go through
 * VisitorTeamBracketInfoParcelablePlease, and CREATOR builds the instance.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class VisitorTeamBracketInfo implements Parcelable {
    /**
     * Package-private so the helper in this package can assign it directly.
     */
    @SerializedName("teamId")
    long teamId;

    @SerializedName("teamName")
    String teamName;

    /**
     * A long that stays 0 when the key is missing.
     */
    @SerializedName("bracketSeed")
    long bracketSeed;

    public long getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public long getBracketSeed() {
        return bracketSeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        VisitorTeamBracketInfoParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Creates a blank instance first, then fills the fields in the order they were written.
     */
    public static final Creator<VisitorTeamBracketInfo> CREATOR = new Creator<VisitorTeamBracketInfo>() {
        public VisitorTeamBracketInfo createFromParcel(Parcel source) {
            VisitorTeamBracketInfo target = new VisitorTeamBracketInfo();
            VisitorTeamBracketInfoParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public VisitorTeamBracketInfo[] newArray(int size) {
            return new VisitorTeamBracketInfo[size];
        }
    };
}
