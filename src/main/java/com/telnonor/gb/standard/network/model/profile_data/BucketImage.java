/*
 * An image record with a uuid and four URL sizes. Gson fills it from JSON, and Android can pass it
 * between components as a Parcelable. writeToParcel and CREATOR both delegate to
 * BucketImageParcelablePlease, which reads and writes the fields directly, so the fields stay
 * package-private.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease

public class BucketImage  implements Parcelable {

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

    public String getUuid() { return uuid; }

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
     * Android looks up this static field by name to rebuild objects. Each rebuild starts from the
     * implicit no-argument constructor and then reads the fields in the order they were written.
     */
    public static final Creator<BucketImage> CREATOR = new Creator<BucketImage>() {
        @Override
        public BucketImage createFromParcel(Parcel source) {
            BucketImage target = new BucketImage();
            BucketImageParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public BucketImage[] newArray(int size) {
            return new BucketImage[size];
        }
    };

    public static Creator<BucketImage> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        BucketImageParcelablePlease.writeToParcel(this, parcel, i);
    }

}
