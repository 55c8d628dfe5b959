/*
 * One match slot in a tournament bracket: its ids, bracket label, match number and round, the two
 * team ids, a bye flag and the id of the played match. Gson fills it from JSON. As a Parcelable it
 * hands writing and reading to TournamentBracketMatchParcelablePlease, and CREATOR rebuilds it
 * from a parcel.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class TournamentBracketMatch implements Parcelable {
    @SerializedName("id")
    long id;

    @SerializedName("tournamentId")
    long tournamentId;

    /**
     * Kept as the string from the JSON; this class does not interpret it.
     */
    @SerializedName("bracket")
    String bracket;

    @SerializedName("bracketMatchNumber")
    long bracketMatchNumber;

    @SerializedName("round")
    long round;

    @SerializedName("homeTeamId")
    long homeTeamId;

    @SerializedName("visitorTeamId")
    long visitorTeamId;

    /**
     * Gson maps the JSON key isBye to this field; a missing key leaves it false.
     */
    @SerializedName("isBye")
    boolean isBye;

    /**
     * Like the other long ids, this reads 0 when the JSON leaves out the key.
     */
    @SerializedName("matchId")
    long matchId;

    public long getId() {
        return id;
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public String getBracket() {
        return bracket;
    }

    public long getBracketMatchNumber() {
        return bracketMatchNumber;
    }

    public long getRound() {
        return round;
    }

    public long getHomeTeamId() {
        return homeTeamId;
    }

    public long getVisitorTeamId() {
        return visitorTeamId;
    }

    public boolean isBye() {
        return isBye;
    }

    public long getMatchId() {
        return matchId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TournamentBracketMatchParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Fills a fresh instance field by field, in the order that writeToParcel used.
     */
    public static final Creator<TournamentBracketMatch> CREATOR = new Creator<TournamentBracketMatch>() {
        public TournamentBracketMatch createFromParcel(Parcel source) {
            TournamentBracketMatch target = new TournamentBracketMatch();
            TournamentBracketMatchParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public TournamentBracketMatch[] newArray(int size) {
            return new TournamentBracketMatch[size];
        }
    };
}
