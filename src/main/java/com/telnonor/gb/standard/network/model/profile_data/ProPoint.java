/*
 * A points-and-rank record that Gson fills from JSON, with a nested BucketImage, and that Android
 * can parcel through ProPointParcelablePlease. The fields are package-private so the helper can
 * copy them directly, and there are no setters.
 */
package com.telnonor.gb.standard.network.model.profile_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class ProPoint implements Parcelable {

    @SerializedName("id")
    int id;
    @SerializedName("mlgId")
    int mlgId;
    @SerializedName("bucketId")
    int bucketId;
    @SerializedName("points")
    int points;
    @SerializedName("rank")
    int rank;
    @SerializedName("previousRank")
    int previousRank;
    @SerializedName("status")
    String status;
    @SerializedName("bucketName")
    String bucketName;
    /**
     * Gson parses this nested object from its own JSON object. It is null when the key is absent,
     * and the parcel helper carries that null through.
     */
    @SerializedName("bucketImage")
    BucketImage bucketImage;

    public int getId() {
        return id;
    }

    public int getMlgId() {
        return mlgId;
    }

    public int getBucketId() {
        return bucketId;
    }

    public int getPoints() {
        return points;
    }

    public int getRank() {
        return rank;
    }

    public int getPreviousRank() {
        return previousRank;
    }

    public String getStatus() {
        return status;
    }

    public String getBucketName() {
        return bucketName;
    }

    public BucketImage getBucketImage() {
        return bucketImage;
    }
    /**
     * Rebuilds through the implicit no-argument constructor, then restores six ints, two strings
     * and the nested BucketImage in the order they were written.
     */
    public static final Creator<ProPoint> CREATOR = new Creator<ProPoint>() {
        @Override
        public ProPoint createFromParcel(Parcel source) {
            ProPoint target = new ProPoint();
            ProPointParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ProPoint[] newArray(int size) {
            return new ProPoint[size];
        }
    };

    public static Creator<ProPoint> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Returns zero because the nested BucketImage also writes only strings, so no file
        // descriptors are present.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ProPointParcelablePlease.writeToParcel(this, parcel, i);
    }
}
