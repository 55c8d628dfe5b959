/*
 * Holds one competition's details from a JSON response, with Gson filling each field from the
 * named key (guid comes from "playerGuid"), and lets the object travel inside an Android Parcel.
 * writeToParcel and CREATOR both hand the work to CompetitionInfoParcelablePlease, which reads and
 * writes the fields directly. The fields are package-private so that helper, in the same package,
 * can reach them without setters.
 */
package com.telnonor.gb.standard.network.model.invites;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class CompetitionInfo implements Parcelable {

    @SerializedName("competitionId")
    long competitionId;
    @SerializedName("competitionTitle")
    String competitionTitle;
    @SerializedName("competitionType")
    String competitionType;
    @SerializedName("price")
    int price;
    @SerializedName("playerGuid")
    String guid;

    public long getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionTitle() {
        return competitionTitle;
    }

    public String getCompetitionType() {
        return competitionType;
    }

    public int getPrice() {
        return price;
    }

    public String getGuid() {return guid;}

    public CompetitionInfo() {}

    public static Parcelable.Creator<CompetitionInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        CompetitionInfoParcelablePlease.writeToParcel(this, parcel, i);
    }

    /**
     * Rebuilds an instance by creating an empty one with the no-argument constructor, then letting
     * the helper fill its fields in the same order they were written.
     */
    public static final Creator<CompetitionInfo> CREATOR = new Creator<CompetitionInfo>() {
        public CompetitionInfo createFromParcel(Parcel source) {
            CompetitionInfo target = new CompetitionInfo();
            CompetitionInfoParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public CompetitionInfo[] newArray(int size) {
            return new CompetitionInfo[size];
        }
    };
}
