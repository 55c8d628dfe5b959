/*
 * Maps one news entry of the explore JSON and passes it between screens as a Parcelable.
 * LatestNewsParcelablePlease copies every field into and out of the Parcel, and CREATOR supplies
 * the empty object it fills.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * A news item of the explore list; publishTime is in epoch seconds. Parcelled to the news screen,
 * which loads its content by id.
 */
@ParcelablePlease public class LatestNews implements Parcelable {

    @SerializedName("id")
    long id;

    /**
     * A java.util.Date needs publishTime * 1000; passed straight in, 1,500,000,000 seconds would
     * be read as milliseconds, about 17 days.
     */
    @SerializedName("publishTime")
    long publishTime;

    @SerializedName("title")
    String title;

    @SerializedName("summary")
    String summary;

    /**
     * Holds a whole Image with several URL sizes, not a string, and is null when the key is
     * missing.
     */
    @SerializedName("imageUrl")
    Image imageUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public Image getImageUrl() {
        return imageUrl;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        LatestNewsParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<LatestNews> CREATOR = new Parcelable.Creator<LatestNews>() {
        public LatestNews createFromParcel(Parcel source) {
            LatestNews target = new LatestNews();
            LatestNewsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public LatestNews[] newArray(int size) {
            return new LatestNews[size];
        }
    };
}
