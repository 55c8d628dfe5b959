/*
 * Header of one bracket round: the tournament id, bracket label, round number, play time and
 * title. Gson maps it from JSON. Its Parcelable methods pass through
 * TournamentBracketRoundParcelablePlease, so both directions share one field order.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class TournamentBracketRound implements Parcelable {
    @SerializedName("tournamentId")
    long tournamentId;

    @SerializedName("bracket")
    String bracket;

    @SerializedName("roundNumber")
    long roundNumber;

    /**
     * A long taken straight from the JSON; this class applies no unit or time zone to it.
     */
    @SerializedName("playTime")
    long playTime;

    /**
     * May be null when the JSON leaves it out; the parcel helper keeps that null.
     */
    @SerializedName("title")
    String title;

    public long getTournamentId() {
        return tournamentId;
    }

    public String getBracket() {
        return bracket;
    }

    public long getRoundNumber() {
        return roundNumber;
    }

    public long getPlayTime() {
        return playTime;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TournamentBracketRoundParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Creates an empty round, then restores the five fields in the order they were written.
     */
    public static final Creator<TournamentBracketRound> CREATOR = new Creator<TournamentBracketRound>() {
        public TournamentBracketRound createFromParcel(Parcel source) {
            TournamentBracketRound target = new TournamentBracketRound();
            TournamentBracketRoundParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public TournamentBracketRound[] newArray(int size) {
            return new TournamentBracketRound[size];
        }
    };
}
