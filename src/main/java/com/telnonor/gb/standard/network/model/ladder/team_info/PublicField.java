/*
 * Holds one named public field whose value is a list of strings, filled by Gson and parcelled
 * through PublicFieldParcelablePlease; LadderChallengeRecord keeps a list of these beside its
 * challenge.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;

@ParcelablePlease
public class PublicField implements Parcelable {

    @SerializedName("name") String name;
    @SerializedName("value") List<String> value;

    public String getName() {
        return name;
    }

    /**
     * May return null when the JSON had no value key; the field itself is returned, so changes to
     * the list also change this object.
     */
    public List<String> getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PublicFieldParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<PublicField> CREATOR = new Creator<PublicField>() {
        public PublicField createFromParcel(Parcel source) {
            PublicField target = new PublicField();
            PublicFieldParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public PublicField[] newArray(int size) {
            return new PublicField[size];
        }
    };
}
