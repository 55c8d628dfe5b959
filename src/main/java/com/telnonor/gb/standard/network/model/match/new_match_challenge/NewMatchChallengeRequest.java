/*
 * Mutable request body for creating a match challenge. Callers fill it through setters, Gson turns
 * it into JSON under the serialized names, and it implements Parcelable so it can be passed
 * between Android components. Parceling is delegated to NewMatchChallengeRequestParcelablePlease,
 * whose write and read methods handle the package-visible fields in a fixed order. CREATOR makes
 * an empty instance and lets that helper fill it.
 */
package com.telnonor.gb.standard.network.model.match.new_match_challenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.ladder.challenge.MapSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * With ignorePrivateFields set, the private roster field is left out of the parcel; only
 * package-visible fields cross it.
 */
@ParcelablePlease(ignorePrivateFields = true)
public class NewMatchChallengeRequest implements Parcelable {
    @SerializedName("challengerTeamId")
    long challengerTeamId;
    @SerializedName("fields")
    List<FieldRequest> fieldRequests = new ArrayList<>();
    @SerializedName("games")
    long games;
    @SerializedName("maps")
    List<MapSelection> maps = new ArrayList<>();
    @SerializedName("mapsetId")
    long mapsetId;
    @SerializedName("players")
    long players;
    @SerializedName("premiumOnly")
    boolean premiumOnly;
    /**
     * After a parcel round trip this is the empty list from the initializer, because
     * createFromParcel uses the no-argument constructor and the reader never touches it; Gson
     * still includes it in JSON.
     */
    @SerializedName("roster")
    private List<Long> roster = new ArrayList<>();
    @SerializedName("scheduleType")
    String scheduleType;
    @SerializedName("time")
    long time;

    /**
     * CREATOR uses this constructor to create the instance before the helper reads field values
     * into it.
     */
    public NewMatchChallengeRequest() {
    }


    public long getChallengerTeamId() {
        return challengerTeamId;
    }

    public void setChallengerTeamId(long challengerTeamId) {
        this.challengerTeamId = challengerTeamId;
    }

    public List<FieldRequest> getFieldRequests() {
        return fieldRequests;
    }

    /**
     * Stores the caller's list itself, so the caller's later changes show up here; a null list is
     * written to the parcel as absent and comes back as null.
     */
    public void setFieldRequests(List<FieldRequest> fieldRequests) {
        this.fieldRequests = fieldRequests;
    }

    public long getGames() {
        return games;
    }

    public void setGames(long games) {
        this.games = games;
    }

    public List<MapSelection> getMaps() {
        return maps;
    }

    public void setMaps(List<MapSelection> maps) {
        this.maps = maps;
    }

    public long getMapsetId() {
        return mapsetId;
    }

    public void setMapsetId(long mapsetId) {
        this.mapsetId = mapsetId;
    }

    public long getPlayers() {
        return players;
    }

    public void setPlayers(long players) {
        this.players = players;
    }

    public boolean isPremiumOnly() {
        return premiumOnly;
    }

    public void setPremiumOnly(boolean premiumOnly) {
        this.premiumOnly = premiumOnly;
    }

    public List<Long> getRoster() {
        return roster;
    }

    public void setRoster(List<Long> roster) {
        this.roster = roster;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Rebuilds an instance by reading fields in the order the helper wrote them.
     */
    public static final Creator<NewMatchChallengeRequest> CREATOR = new Creator<NewMatchChallengeRequest>() {
        public NewMatchChallengeRequest createFromParcel(Parcel source) {
            NewMatchChallengeRequest target = new NewMatchChallengeRequest();
            NewMatchChallengeRequestParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public NewMatchChallengeRequest[] newArray(int size) {
            return new NewMatchChallengeRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        NewMatchChallengeRequestParcelablePlease.writeToParcel(this, dest, flags);
    }
}
