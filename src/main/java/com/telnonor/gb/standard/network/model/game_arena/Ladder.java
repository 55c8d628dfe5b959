/*
 * One ladder as sent by the server: ids for itself, its arena, region, current season and
 * challenge template, plus title, URL, image, team size bounds, prize, player GUID and an optional
 * network id. Gson fills it from JSON. LadderParcelablePlease parcels the package-private fields
 * in its own fixed order, which does not follow the declaration order, so that helper's write and
 * read methods are what define the layout.
 */
package com.telnonor.gb.standard.network.model.game_arena;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.explore.Image;

@ParcelablePlease
public class Ladder implements Parcelable{

    @SerializedName("id")
    long id;

    @SerializedName("title")
    String title;

    @SerializedName("url")
    String url;

    @SerializedName("arenaId")
    long arenaId;

    @SerializedName("regionId")
    long regionId;

    @SerializedName("currentSeasonId")
    long currentSeasonId;

    @SerializedName("challengeTemplateId")
    long challengeTemplateId;

    /**
     * A nested object, parceled as its own Parcelable. It may be null.
     */
    @SerializedName("image")
    Image image;

    /**
     * Primitive, so it is 0 when the key is missing.
     */
    @SerializedName("teamSizeMin")
    int teamSizeMin;

    @SerializedName("teamSizeMax")
    int teamSizeMax;  //default 0

    @SerializedName("prize")
    long prize; //default 0

    /**
     * The JSON key is "playerGuid", but the field and getter use guid. The parcel writes it as a
     * plain string, so null survives the round trip.
     */
    @SerializedName("playerGuid")
    String guid;   //default null

    /**
     * Boxed so that a missing value stays null instead of becoming 0. The parcel needs a presence
     * byte to keep that difference.
     */
    @SerializedName("networkId")
    Long networkId;  //default null

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getPrize() {
        return prize;
    }

    public long getArenaId() {
        return arenaId;
    }

    public long getRegionId() {
        return regionId;
    }

    public long getCurrentSeasonId() {
        return currentSeasonId;
    }

    public long getChallengeTemplateId() {
        return challengeTemplateId;
    }

    public Image getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getTeamSizeMin() {
        return teamSizeMin;
    }

    public int getTeamSizeMax() {
        return teamSizeMax;
    }

    public String getGuid() {
        return guid;
    }

    public Long getNetworkId() {
        return networkId;
    }


    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        LadderParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android reaches this by the name CREATOR. It fills a default-constructed Ladder through the
     * helper.
     */
    public static final Parcelable.Creator<Ladder> CREATOR = new Parcelable.Creator<Ladder>() {
        public Ladder createFromParcel(Parcel source) {
            Ladder target = new Ladder();
            LadderParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Ladder[] newArray(int size) {
            return new Ladder[size];
        }
    };
}
