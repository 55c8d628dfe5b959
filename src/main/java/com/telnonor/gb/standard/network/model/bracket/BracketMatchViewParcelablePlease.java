/*
 * Writes and reads the four fields of a BracketMatchView in one fixed order. readFromParcel must
 * consume exactly what writeToParcel produced.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;

public class BracketMatchViewParcelablePlease {

    public static void writeToParcel(BracketMatchView object, Parcel dest, int flags) {
        // Each nested object goes through writeParcelable, which records its class and accepts
        // null, so a missing team info comes back as null.
        dest.writeParcelable(object.tournamentBracketMatch, flags);
        dest.writeParcelable(object.homeTeamBracketInfo, flags);
        dest.writeParcelable(object.visitorTeamBracketInfo, flags);
        dest.writeLong(object.winningTeamId);
    }

    public static void readFromParcel(BracketMatchView object, Parcel source) {
        // Each read uses the nested type's class loader to find its CREATOR.
        object.tournamentBracketMatch = source.readParcelable(TournamentBracketMatch.class.getClassLoader());
        object.homeTeamBracketInfo = source.readParcelable(HomeTeamBracketInfo.class.getClassLoader());
        object.visitorTeamBracketInfo = source.readParcelable(VisitorTeamBracketInfo.class.getClassLoader());
        object.winningTeamId = source.readLong();
    }
}
