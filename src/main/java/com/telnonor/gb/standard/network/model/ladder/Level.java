/*
 * Experience level record that Gson parses from level, baseXp and upXp, made Parcelable through
 * LevelParcelablePlease, which copies the three ints in a fixed order.
 */
package com.telnonor.gb.standard.network.model.ladder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Level implements Parcelable {

    public static final int MAX_LEVEL = 10;

    @SerializedName("level")
    int level;
    @SerializedName("baseXp")
    int baseXp;
    @SerializedName("upXp")
    int upXp;

    public int getLevel() {
        return level;
    }

    public int getBaseXp() {
        return baseXp;
    }

    public int getUpXp() {
        return upXp;
    }

    public Level() {}

    /**
     * Returns a new all-zero level on each call. LadderFullResponse uses it as the level of the
     * placeholder standing it builds for a team with no standing yet.
     */
    public static Level emptyInstance() {
        final Level level = new Level();
        level.level = 0;
        level.baseXp = 0;
        level.upXp = 0;
        return level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LevelParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Level> CREATOR = new Creator<Level>() {
        public Level createFromParcel(Parcel source) {
            Level target = new Level();
            LevelParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Level[] newArray(int size) {
            return new Level[size];
        }
    };
}
