/*
 * Pairs a Game with the PlatformArena entries that link it to platforms and arenas; Gson decodes
 * them from "game" and "platformsWithArenas". writeToParcel and the CREATOR hand the
 * package-private fields to GameWithPlatformsParcelablePlease. That helper writes the game as a
 * nested Parcelable and writes the list behind a null flag, so a null list is still null after
 * unparceling rather than empty.
 */
package com.telnonor.gb.standard.network.model.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.games.Game;

import java.util.ArrayList;
import java.util.List;

@ParcelablePlease public class GameWithPlatforms implements Parcelable{

    @SerializedName("game")
    Game game;

    /**
     * Starts empty when Gson builds the object. After unparceling it is a fresh ArrayList, or null
     * if it was null when written.
     */
    @SerializedName("platformsWithArenas")
    List<PlatformArena> platformsWithArenas = new ArrayList<>();

    public Game getGame() {
        return game;
    }

    public List<PlatformArena> getPlatformsWithArenas() {
        return platformsWithArenas;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        GameWithPlatformsParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android reaches this through reflection by the name CREATOR, so it must stay public, static
     * and keep that name.
     */
    public static final Parcelable.Creator<GameWithPlatforms> CREATOR = new Parcelable.Creator<GameWithPlatforms>() {
        public GameWithPlatforms createFromParcel(Parcel source) {
            GameWithPlatforms target = new GameWithPlatforms();
            GameWithPlatformsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public GameWithPlatforms[] newArray(int size) {
            return new GameWithPlatforms[size];
        }
    };
}
