/*
 * Copies each ChallengeTemplate field to and from a Parcel. readFromParcel must consume values in
 * exactly the order writeToParcel wrote them, because a Parcel carries no field names; a shift
 * would feed one field's bytes into another's slot.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;

import java.util.ArrayList;

public class ChallengeTemplateParcelablePlease {

    public ChallengeTemplateParcelablePlease() {
        super();
    }

    public static void writeToParcel(ChallengeTemplate target, Parcel dest, int flags) {

        dest.writeLong(target.id);

        dest.writeString(target.title);

        // The ArrayList of Long is written as a Java Serializable, and the matching read below
        // casts it back.
        dest.writeSerializable(target.games);

        dest.writeSerializable(target.players);

        dest.writeString(target.playersString);

        dest.writeString(target.host);

        // Booleans travel as one byte, 1 for true and 0 for false; the read side treats only 1 as
        // true.
        dest.writeByte((byte) (target.useHost ? 1 : 0));

        dest.writeString(target.finalHost);

        dest.writeLong(target.gamesDefaultIndex);

        dest.writeLong(target.playersDefaultIndex);

        dest.writeLong(target.enableRandomizer);

        dest.writeLong(target.uniqueMaps);

        dest.writeByte((byte) (target.isSports ? 1 : 0));

        dest.writeByte((byte) (target.customMapset ? 1 : 0));

    }

    public static void readFromParcel(ChallengeTemplate target, Parcel in) {

        target.id = in.readLong();

        target.title = in.readString();

        // The cast checks only that the object is an ArrayList; the Long element type is not
        // checked at this point.
        target.games = (ArrayList<Long>) in.readSerializable();

        target.players = (ArrayList<Long>) in.readSerializable();

        target.playersString = in.readString();

        target.host = in.readString();

        target.useHost = in.readByte() == 1;

        target.finalHost = in.readString();

        target.gamesDefaultIndex = in.readLong();

        target.playersDefaultIndex = in.readLong();

        target.enableRandomizer = in.readLong();

        target.uniqueMaps = in.readLong();

        target.isSports = in.readByte() == 1;

        target.customMapset = in.readByte() == 1;

    }
}
