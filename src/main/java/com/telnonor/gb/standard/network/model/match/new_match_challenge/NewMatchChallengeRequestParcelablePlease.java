/*
 * Writes a NewMatchChallengeRequest to an Android Parcel and reads it back, covering every field
 * except the roster. A Parcel has no keys, so both methods must visit the fields in exactly the
 * same order. If the order differs, values land in the wrong fields, so a field added to one
 * method must go at the same position in the other.
 */
package com.telnonor.gb.standard.network.model.match.new_match_challenge;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.ladder.challenge.MapSelection;

// The Parcelable 'contents'
public class NewMatchChallengeRequestParcelablePlease {

    @SuppressWarnings ("UnusedParameters")
    public static void writeToParcel(NewMatchChallengeRequest target, Parcel dest, int __ignoredFlags) {
        // Each list is preceded by a flag byte, 1 when present and 0 when null, so the reader can
        // restore null instead of an empty list.
        dest.writeByte((byte) (target.fieldRequests != null ? 1 : 0));
        if (target.fieldRequests != null) dest.writeList(target.fieldRequests);
        dest.writeLong(target.players);
        dest.writeLong(target.challengerTeamId);
        dest.writeByte((byte) (target.maps != null ? 1 : 0));
        if (target.maps != null) dest.writeList(target.maps);
        // The boolean is sent as one byte, 1 for true, and read back by comparing it with 1.
        dest.writeByte((byte) (target.premiumOnly ? 1 : 0));
        dest.writeLong(target.games);
        dest.writeString(target.scheduleType);
        dest.writeLong(target.mapsetId);
        dest.writeLong(target.time);
    }

    public static void readFromParcel(NewMatchChallengeRequest target, Parcel in) {
        boolean fieldRequestsNullHelper;
        fieldRequestsNullHelper = in.readByte() == 1;
        if (fieldRequestsNullHelper) {
            java.util.ArrayList<FieldRequest> fieldRequestsListHelper = new java.util.ArrayList<FieldRequest>();
            // readList needs a class loader to rebuild the elements that writeList stored.
            in.readList(fieldRequestsListHelper, FieldRequest.class.getClassLoader());
            target.fieldRequests = fieldRequestsListHelper;
        } else target.fieldRequests = null;

        target.players = in.readLong();
        target.challengerTeamId = in.readLong();
        boolean mapsNullHelper;
        mapsNullHelper = in.readByte() == 1;
        if (mapsNullHelper) {
            java.util.ArrayList<MapSelection> mapsListHelper = new java.util.ArrayList<MapSelection>();
            in.readList(mapsListHelper, MapSelection.class.getClassLoader());
            target.maps = mapsListHelper;
        } else target.maps = null;

        target.premiumOnly = in.readByte() == 1;
        target.games = in.readLong();
        target.scheduleType = in.readString();
        target.mapsetId = in.readLong();
        target.time = in.readLong();
    }
}
