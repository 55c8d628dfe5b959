/*
 * Writes the nine match fields to a Parcel and reads them back in one fixed sequence. Any new
 * field must go into both methods at the same position.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;

public class TournamentBracketMatchParcelablePlease {

    public static void writeToParcel(TournamentBracketMatch object, Parcel dest, int flags) {
        dest.writeLong(object.id);
        dest.writeLong(object.tournamentId);
        dest.writeString(object.bracket);
        dest.writeLong(object.bracketMatchNumber);
        dest.writeLong(object.round);
        dest.writeLong(object.homeTeamId);
        dest.writeLong(object.visitorTeamId);
        // The flag is stored as a byte of 1 or 0 and reads back as true only for 1.
        dest.writeByte((byte) (object.isBye ? 1 : 0));
        dest.writeLong(object.matchId);
    }

    public static void readFromParcel(TournamentBracketMatch object, Parcel source) {
        object.id = source.readLong();
        object.tournamentId = source.readLong();
        // String writes and reads accept null, so a missing bracket label comes back as null.
        object.bracket = source.readString();
        object.bracketMatchNumber = source.readLong();
        object.round = source.readLong();
        object.homeTeamId = source.readLong();
        object.visitorTeamId = source.readLong();
        object.isBye = source.readByte() == 1;
        object.matchId = source.readLong();
    }
}
