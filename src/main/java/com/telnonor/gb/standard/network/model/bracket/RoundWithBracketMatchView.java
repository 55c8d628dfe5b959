/*
 * One bracket round together with the match views played in it, as Gson maps them from JSON. It is
 * a Parcelable, and RoundWithBracketMatchViewParcelablePlease does its writing and reading. That
 * helper keeps a null match list separate from an empty one.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.ArrayList;
import java.util.List;

@ParcelablePlease
public class RoundWithBracketMatchView implements Parcelable {
    @SerializedName("tournamentBracketRound")
    TournamentBracketRound tournamentBracketRound;

    /**
     * Empty by default, so a JSON object without this key still gives a list to iterate. A parcel
     * may restore it as null.
     */
    @SerializedName("bracketMatchViews")
    List<BracketMatchView> bracketMatchViews = new ArrayList<>();

    public TournamentBracketRound getTournamentBracketRound() {
        return tournamentBracketRound;
    }

    public List<BracketMatchView> getBracketMatchViews() {
        return bracketMatchViews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RoundWithBracketMatchViewParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Builds a blank round, then lets the helper restore the round record and the list.
     */
    public static final Creator<RoundWithBracketMatchView> CREATOR = new Creator<RoundWithBracketMatchView>() {
        public RoundWithBracketMatchView createFromParcel(Parcel source) {
            RoundWithBracketMatchView target = new RoundWithBracketMatchView();
            RoundWithBracketMatchViewParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public RoundWithBracketMatchView[] newArray(int size) {
            return new RoundWithBracketMatchView[size];
        }
    };
}
