/*
 * Moves the five fields of a round through a Parcel, with longs and strings interleaved exactly as
 * the reader expects them.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;

public class TournamentBracketRoundParcelablePlease {

    public static void writeToParcel(TournamentBracketRound object, Parcel dest, int flags) {
        dest.writeLong(object.tournamentId);
        dest.writeString(object.bracket);
        dest.writeLong(object.roundNumber);
        dest.writeLong(object.playTime);
        dest.writeString(object.title);
    }

    /**
     * Reads must match the writes above one for one. Swapping two long reads would quietly
     * exchange their values instead of failing.
     */
    public static void readFromParcel(TournamentBracketRound object, Parcel source) {
        object.tournamentId = source.readLong();
        object.bracket = source.readString();
        object.roundNumber = source.readLong();
        object.playTime = source.readLong();
        object.title = source.readString();
    }
}
