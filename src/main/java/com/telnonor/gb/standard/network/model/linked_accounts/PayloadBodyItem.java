/*
 * Holds one body item of a linked-account payload, a code and one string field, filled by Gson and
 * parcelable through PayloadBodyItemParcelablePlease.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class PayloadBodyItem implements Parcelable {

    @SerializedName("code")
    String code;

    /**
     * The JSON key message fills gamerTag, so getGamerTag returns whatever arrives under message.
     * Renaming the field does not change this mapping.
     */
    @SerializedName("message")
    String gamerTag;

    public String getCode() {
        return code;
    }

    public String getGamerTag() {
        return gamerTag;
    }

    public static final Creator<PayloadBodyItem> CREATOR = new Creator<PayloadBodyItem>() {
        @Override
        public PayloadBodyItem createFromParcel(Parcel in) {
            PayloadBodyItem target = new PayloadBodyItem();
            PayloadBodyItemParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public PayloadBodyItem[] newArray(int size) {
            return new PayloadBodyItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PayloadBodyItemParcelablePlease.writeToParcel(this, dest, flags);
    }
}
