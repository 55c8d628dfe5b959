/*
 * Holds one error entry that Gson decodes from the JSON keys "code" and "payload", and makes it
 * Parcelable so it can travel inside Android Intents and Bundles. ErrorParcelablePlease reads and
 * writes the package-private fields directly, so both classes must stay in the same package.
 */
package com.telnonor.gb.standard.network.model.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease public class Error implements Parcelable {

    @SerializedName("code") String errorCode;
    @SerializedName("payload") PayLoad payLoad;

    public String getErrorCode() {
        return errorCode;
    }

    public PayLoad getPayLoad() {
        return payLoad;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        ErrorParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks this field up by the exact name CREATOR. Each instance is created with the
     * default constructor and then filled from the parcel.
     */
    public static final Parcelable.Creator<Error> CREATOR = new Parcelable.Creator<Error>() {
        public Error createFromParcel(Parcel source) {
            Error target = new Error();
            ErrorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Error[] newArray(int size) {
            return new Error[size];
        }
    };
}
