/*
 * Builds one answer of a new match challenge: the caller sets the template field's id and its
 * chosen values, Gson writes them as "id" and "values", and the object can also be parcelled
 * through FieldRequestParcelablePlease.
 */
package com.telnonor.gb.standard.network.model.match.new_match_challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;

/**
 * Answer to one challenge template field: the field id and the chosen values.
 */
@ParcelablePlease
public class FieldRequest implements Parcelable {
    @SerializedName("id")
    long id;
    @SerializedName("values")
    List<String> values;

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in the
     * request; a null list leaves the values key out of Gson's default output.
     */
    public void setValues(List<String> values) {
        this.values = values;
    }

    public static final Creator<FieldRequest> CREATOR = new Creator<FieldRequest>() {
        public FieldRequest createFromParcel(Parcel source) {
            FieldRequest target = new FieldRequest();
            FieldRequestParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public FieldRequest[] newArray(int size) {
            return new FieldRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        FieldRequestParcelablePlease.writeToParcel(this, dest, flags);
    }
}
