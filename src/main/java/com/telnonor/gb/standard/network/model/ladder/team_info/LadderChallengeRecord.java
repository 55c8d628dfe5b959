/*
 * Pairs a LadderChallenge with its list of PublicField entries, as Gson reads them from JSON, and
 * makes the pair Parcelable through LadderChallengeRecordParcelablePlease. Two records count as
 * equal when their challenges have the same id.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.Collections;
import java.util.List;

@ParcelablePlease
public class LadderChallengeRecord implements Parcelable {

    @SerializedName("challenge")
    LadderChallenge challenge;

    @SerializedName("publicFields")
    List<PublicField> publicFields;

    public LadderChallenge getChallenge() {
        return challenge;
    }

    public List<PublicField> getPublicFields() {
        // A missing list comes back as an immutable empty list, so callers can iterate without a
        // null check but cannot add to the result.
        return publicFields == null ? Collections.emptyList() : publicFields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LadderChallengeRecordParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public boolean equals(Object obj) {
        // Both records must hold a challenge, because getId is called on each one directly.
        return obj instanceof LadderChallengeRecord && getChallenge().getId() == ((LadderChallengeRecord) obj).getChallenge().getId();
    }

    public static final Creator<LadderChallengeRecord> CREATOR = new Creator<LadderChallengeRecord>() {
        public LadderChallengeRecord createFromParcel(Parcel source) {
            LadderChallengeRecord target = new LadderChallengeRecord();
            LadderChallengeRecordParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public LadderChallengeRecord[] newArray(int size) {
            return new LadderChallengeRecord[size];
        }
    };
}
