/*
 * Links one arena id to the Platform it runs on; Gson decodes it from "arenaId" and "platform". It
 * is Parcelable through PlatformArenaParcelablePlease, which reads and writes the package-private
 * fields directly. GameWithPlatforms carries a list of these.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

@ParcelablePlease public class PlatformArena implements Parcelable {

    @SerializedName("arenaId")
    long arenaId;

    /**
     * Nested object that is parceled as a Parcelable in its own right. It may be null, and in that
     * case it reads back as null.
     */
    @SerializedName("platform")
    Platform platform;

    public long getArenaId() {
        return arenaId;
    }

    public Platform getPlatform() {
        return platform;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PlatformArenaParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Needed because GameWithPlatforms reads its list with PlatformArena's class loader, which
     * finds its items through this CREATOR.
     */
    public static final Parcelable.Creator<PlatformArena> CREATOR = new Parcelable.Creator<PlatformArena>() {
        public PlatformArena createFromParcel(Parcel source) {
            PlatformArena target = new PlatformArena();
            PlatformArenaParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public PlatformArena[] newArray(int size) {
            return new PlatformArena[size];
        }
    };
}
