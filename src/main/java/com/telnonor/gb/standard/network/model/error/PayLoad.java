/*
 * Error payload that Gson parses and that can travel in a Parcel. The error field is
 * package-private so the generated PayLoadParcelablePlease helper can copy it into and out of the
 * Parcel.
 */
package com.telnonor.gb.standard.network.model.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * Payload of an Error: the human readable error text.
 */
@ParcelablePlease public class PayLoad implements Parcelable {

    @SerializedName("error") String error;

    public String getError() {
        return error;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PayLoadParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * createFromParcel needs the implicit no-argument constructor; adding a constructor with
     * arguments without declaring a no-argument one would stop this from compiling.
     */
    public static final Parcelable.Creator<PayLoad> CREATOR = new Parcelable.Creator<PayLoad>() {
        public PayLoad createFromParcel(Parcel source) {
            PayLoad target = new PayLoad();
            PayLoadParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public PayLoad[] newArray(int size) {
            return new PayLoad[size];
        }
    };
}
