/*
 * Holds the URLs of one picture in several sizes as read by Gson, and lets the object travel in a
 * Bundle or Intent as a Parcelable. writeToParcel and CREATOR both hand the field copying to
 * ImageParcelablePlease, so writing and reading go through one helper and keep the same field
 * order.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * Image URLs in several sizes; any of them may be null.
 */
@ParcelablePlease public class Image implements Parcelable {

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

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getMediumUrl() {
        return mediumUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        ImageParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android finds this public static field by the exact name CREATOR when it rebuilds an Image
     * from a Parcel, so renaming or hiding it breaks reading.
     */
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        public Image createFromParcel(Parcel source) {
            Image target = new Image();
            ImageParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
