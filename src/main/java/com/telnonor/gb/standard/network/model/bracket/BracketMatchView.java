/*
 * Describes one bracket match as Gson reads it: the match record, the home and visitor team info,
 * and the winning team id. It passes between Android components as a Parcelable. Both directions
 * go through BracketMatchViewParcelablePlease, so the field order is kept in one place.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class BracketMatchView implements Parcelable {
    @SerializedName("tournamentBracketMatch")
    TournamentBracketMatch tournamentBracketMatch;

    @SerializedName("homeTeamBracketInfo")
    HomeTeamBracketInfo homeTeamBracketInfo;

    @SerializedName("visitorTeamBracketInfo")
    VisitorTeamBracketInfo visitorTeamBracketInfo;

    /**
     * This is a primitive long, so it reads 0 when the JSON leaves it out.
     */
    @SerializedName("winningTeamId")
    long winningTeamId;


    public TournamentBracketMatch getTournamentBracketMatch() {
        return tournamentBracketMatch;
    }

    public HomeTeamBracketInfo getHomeTeamBracketInfo() {
        return homeTeamBracketInfo;
    }

    public VisitorTeamBracketInfo getVisitorTeamBracketInfo() {
        return visitorTeamBracketInfo;
    }

    public long getWinningTeamId() {
        return winningTeamId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BracketMatchViewParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Builds an empty instance, then lets the helper fill its fields in the same order that
     * writeToParcel wrote them.
     */
    public static final Creator<BracketMatchView> CREATOR = new Creator<BracketMatchView>() {
        public BracketMatchView createFromParcel(Parcel source) {
            BracketMatchView target = new BracketMatchView();
            BracketMatchViewParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public BracketMatchView[] newArray(int size) {
            return new BracketMatchView[size];
        }
    };
}
