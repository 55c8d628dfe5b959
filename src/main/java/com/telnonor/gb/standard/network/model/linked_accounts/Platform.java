/*
 * Maps a gaming platform from the linked-accounts JSON and carries it between screens as a
 * Parcelable. The icon reuses the explore Image type, so it travels inside the same Parcel;
 * PlatformParcelablePlease does the copying both ways, and CREATOR supplies the empty instance it
 * fills.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.explore.Image;

/**
 * A gaming platform: full title, short nickname and icon.
 */
@ParcelablePlease
public class Platform implements Parcelable {

    @SerializedName("id")
    long id;

    @SerializedName("title")
    String title;

    @SerializedName("nickname")
    String nickname;

    @SerializedName("url")
    String url;

    /**
     * Null when the JSON has no icon, so callers must check it before asking for a URL size.
     */
    @SerializedName("icon")
    Image icon;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * Android looks up this exact public static name to rebuild a Platform from a Parcel.
     */
    public static final Creator<Platform> CREATOR = new Creator<Platform>() {
        @Override
        public Platform createFromParcel(Parcel in) {
            Platform target = new Platform();
            PlatformParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public Platform[] newArray(int size) {
            return new Platform[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PlatformParcelablePlease.writeToParcel(this, parcel, flags);
    }
}
