/*
 * Holds an image's uuid and its URLs at original, large, medium and small sizes, filled by Gson
 * and passed between Android components as a Parcelable. IconParcelablePlease reads and sets the
 * package-private fields directly and does all of the parcel work.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Icon implements Parcelable {

    @SerializedName("uuid")
    String uuid;

    @SerializedName("originalUrl")
    String originalUrl;

    @SerializedName("largeUrl")
    String largeUrl;

    @SerializedName("mediumUrl")
    String mediumUrl;

    @SerializedName("smallUrl")
    String smallUrl;

    public String getUuid() {
        return uuid;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public String getMediumUrl() {
        return mediumUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    /**
     * Creates an empty Icon with the implicit constructor and fills it from the parcel. The array
     * factory lets Android build typed arrays of icons.
     */
    public static final Creator<Icon> CREATOR = new Creator<Icon>() {
        @Override
        public Icon createFromParcel(Parcel in) {
            Icon target = new Icon();
            IconParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public Icon[] newArray(int size) {
            return new Icon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any of the string fields may be null; Parcel.writeString records a null and readString
     * returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        IconParcelablePlease.writeToParcel(this, dest, flags);
    }
}
