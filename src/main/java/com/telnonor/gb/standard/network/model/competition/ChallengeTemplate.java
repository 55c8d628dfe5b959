/*
 * Holds a challenge template that Gson parses from the JSON keys named in each @SerializedName,
 * and that can travel between Android components as a Parcelable. The fields are package-private
 * so ChallengeTemplateParcelablePlease, in the same package, can read and assign them directly.
 * writeToParcel hands the whole object to that helper, and CREATOR builds an empty instance and
 * has the helper fill it in the same field order. The getters return the stored values without
 * copying them.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.ArrayList;
import java.util.List;

@ParcelablePlease
public class ChallengeTemplate implements Parcelable {

    public final static String HOST_HOME = "HOME";
    public final static String HOST_VISITOR = "VISITOR";

    @SerializedName("id")
    long id;

    @SerializedName("title")
    String title;

    /**
     * Starts as an empty list, so an object built with the no-arg constructor, including by Gson
     * when the JSON lacks games, yields an empty list rather than null. After unparceling it holds
     * whatever list the parcel carried.
     */
    @SerializedName("games")
    ArrayList<Long> games = new ArrayList<>();

    @SerializedName("players")
    ArrayList<Long> players = new ArrayList<>();

    @SerializedName("playersString")
    String playersString;

    @SerializedName("host")
    String host;

    @SerializedName("useHost")
    boolean useHost;

    @SerializedName("finalHost")
    String finalHost;

    @SerializedName("gamesDefaultIndex")
    long gamesDefaultIndex;

    @SerializedName("playersDefaultIndex")
    long playersDefaultIndex;

    @SerializedName("enableRandomizer")
    long enableRandomizer;

    @SerializedName("uniqueMaps")
    long uniqueMaps;

    @SerializedName("isSports")
    boolean isSports;

    @SerializedName("customMapset")
    boolean customMapset;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so any change a caller makes shows up in this object and in
     * anything later written to a parcel.
     */
    public List<Long> getGames() {
        return games;
    }

    public List<Long> getPlayers() {
        return players;
    }

    public String getPlayersString() {
        return playersString;
    }

    public String getHost() {
        return host;
    }

    public boolean isUseHost() {
        return useHost;
    }

    public String getFinalHost() {
        return finalHost;
    }

    public long getGamesDefaultIndex() {
        return gamesDefaultIndex;
    }

    public long getPlayersDefaultIndex() {
        return playersDefaultIndex;
    }

    public long getEnableRandomizer() {
        return enableRandomizer;
    }

    public long getUniqueMaps() {
        return uniqueMaps;
    }

    public boolean isSports() {
        return isSports;
    }

    public boolean isCustomMapset() {
        return customMapset;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChallengeTemplateParcelablePlease.writeToParcel(this, dest, flags);
    }


    /**
     * Android looks up this public static field by name to rebuild instances. The target is
     * created with the no-arg constructor first, and then the helper overwrites each field.
     */
    public static final Parcelable.Creator<ChallengeTemplate> CREATOR = new Parcelable.Creator<ChallengeTemplate>() {
        public ChallengeTemplate createFromParcel(Parcel source) {
            ChallengeTemplate target = new ChallengeTemplate();
            ChallengeTemplateParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public ChallengeTemplate[] newArray(int size) {
            return new ChallengeTemplate[size];
        }
    };
}
