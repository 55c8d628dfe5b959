/*
 * Holds a team's profile as Gson reads it from JSON, with a getter for each field and a check of
 * the competition type. Parcelable support goes through TeamParcelablePlease, which reads and
 * writes the package-private fields directly.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Team implements Parcelable {

    /**
     * The id is boxed, so it stays null when the JSON has no id, while primitive fields such as
     * arenaId and createTime default to 0 and isActive to false.
     */
    @SerializedName("id") Long id;
    @SerializedName("name") String name;
    @SerializedName("avatarUrl") String avatarUrl;
    @SerializedName("logoUrl") String logoUrl;
    @SerializedName("backgroundUrl") String backgroundUrl;
    @SerializedName("arenaId") long arenaId;
    @SerializedName("competitionId") long competitionId;
    /**
     * isLadderTeam compares this against the exact text LADDER.
     */
    @SerializedName("competitionType") String competitionType;
    @SerializedName("url") String url;
    @SerializedName("isActive") boolean isActive;
    @SerializedName("createTime") long createTime;
    @SerializedName("lastMatchTime") long lastMatchTime;
    @SerializedName("teamStatus") String teamStatus;
    @SerializedName("website") String website;
    @SerializedName("sponsor") String sponsor;
    @SerializedName("blast") String blast;

    /**
     * Returns the boxed id, which callers must check for null before unboxing it.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public long getArenaId() {
        return arenaId;
    }

    public long getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionType() {
        return competitionType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isActive() {
        return isActive;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLastMatchTime() {
        return lastMatchTime;
    }

    public String getTeamStatus() {
        return teamStatus;
    }

    public String getWebsite() {
        return website;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getBlast() {
        return blast;
    }

    /**
     * The match is case-sensitive, so any other spelling returns false; competitionType must be
     * non-null here because equals is called on it.
     */
    public boolean isLadderTeam(){
        return competitionType.equals("LADDER");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TeamParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Starts from an empty Team and lets the helper fill it in the order writeToParcel wrote it.
     */
    public static final Creator<Team> CREATOR = new Creator<Team>() {
        public Team createFromParcel(Parcel source) {
            Team target = new Team();
            TeamParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
