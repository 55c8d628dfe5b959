/*
 * Writes and reads a round in three parts: the round record, a null flag for the match list, then
 * the list itself when it is present.
 */
package com.telnonor.gb.standard.network.model.bracket;

import android.os.Parcel;

import java.util.ArrayList;

public class RoundWithBracketMatchViewParcelablePlease {

    public static void writeToParcel(RoundWithBracketMatchView object, Parcel dest, int flags) {
        dest.writeParcelable(object.tournamentBracketRound, flags);
        // A flag byte of 1 means a list follows and 0 means none. readFromParcel checks this flag
        // before reading further, so the stream stays aligned.
        dest.writeByte((byte) (object.bracketMatchViews != null ? 1 : 0));
        if (object.bracketMatchViews != null) {
            dest.writeList(object.bracketMatchViews);
        }
    }

    public static void readFromParcel(RoundWithBracketMatchView object, Parcel source) {
        object.tournamentBracketRound = source.readParcelable(TournamentBracketRound.class.getClassLoader());
        boolean object_bracketMatchViews_isNotNull = source.readByte() == 1;
        if (object_bracketMatchViews_isNotNull) {
            object.bracketMatchViews = new ArrayList<>();
            // Elements are read with BracketMatchView's loader, so each match view resolves to its
            // CREATOR.
            source.readList(object.bracketMatchViews, com.telnonor.gb.standard.network.model.bracket.BracketMatchView.class.getClassLoader());
        } else {
            // Restores null instead of an empty list, so a round written with a null list comes
            // back the same way.
            object.bracketMatchViews = null;
        }
    }
}
