/*
 * Holds one ladder challenge as Gson reads it from JSON. The @SerializedName keys map onto
 * package-private fields, which LadderChallengeParcelablePlease reads and writes directly when the
 * object crosses a Parcel. The getters return the fields, with small adjustments for the nullable
 * ones: play time can be absent or scaled to milliseconds, and challenger premium turns null into
 * false. Identity is the challenge id alone, so equals and hashCode ignore every other field.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class LadderChallenge implements Parcelable {

    public static final String TIME = "TIME";
    public static final String AVAILABLE_NOW = "AVAILABLE_NOW";

    @SerializedName("id") long id;
    @SerializedName("ladderId") long ladderId;
    @SerializedName("arenaId") long arenaId;
    @SerializedName("seasonId") long seasonId;
    @SerializedName("isPublic") boolean isPublic;
    @SerializedName("isRanked") boolean isRanked;
    @SerializedName("isPremiumOnly") boolean isPremiumOnly;
    @SerializedName("createTime") long createTime;
    @SerializedName("challengerTeamId") long challengerTeamId;
    /**
     * Boxed so that a missing or null JSON value stays null instead of becoming 0; the parcel
     * helper writes a presence byte before it.
     */
    @SerializedName("playTime") Long playTime;
    @SerializedName("games") long games;
    @SerializedName("players") int players;
    @SerializedName("status") String status;
    @SerializedName("isActive") boolean isActive;
    @SerializedName("mapset") MapSet mapset;
    @SerializedName("challengeTemplateId") long challengeTemplateId;
    @SerializedName("scheduleType") String scheduleType;
    @SerializedName("disputePercentage") double disputePercentage;
    /**
     * Boxed like matchPremium, so absent and false stay distinct through both JSON and parcelling.
     */
    @SerializedName("challengerPremium") Boolean challengerPremium;
    @SerializedName("matchPremium") Boolean matchPremium;

    public long getId() {
        return id;
    }

    public long getLadderId() {
        return ladderId;
    }

    public long getArenaId() {
        return arenaId;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isRanked() {
        return isRanked;
    }

    public boolean isPremiumOnly() {
        return isPremiumOnly;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getChallengerTeamId() {
        return challengerTeamId;
    }

    /**
     * This can be null.
     */
    public Long getPlayTime(){
        return playTime;
    }

    /**
     * Multiplies the stored value by 1000, so 90 becomes 90000; a null play time returns null
     * instead of failing on unboxing.
     */
    public Long getPlayTimeMillis(){
        Long value = getPlayTime();
        return value == null ? null : value * 1000;
    }

    public long getGames() {
        return games;
    }

    public int getPlayers() {
        return players;
    }

    public String getStatus() {
        return status;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean mapsetExists() {
        return mapset != null;
    }

    public MapSet getMapset() {
        return mapset;
    }

    public long getChallengeTemplateId() {
        return challengeTemplateId;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public double getDisputePercentage() {
        return disputePercentage;
    }

    /**
     * Returns false when the value is null, so the result is never null despite the boxed return
     * type.
     */
    public Boolean isChallengerPremium() {
        return challengerPremium != null && challengerPremium;
    }

    public Boolean getMatchPremium() {
        return matchPremium;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on id; null and objects of any other type are never equal.
        return obj instanceof LadderChallenge && id == ((LadderChallenge) obj).id;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of id into the low 32 by XOR, which keeps it consistent with
        // equals: id 0x100000002 gives 2 ^ 1 = 3.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LadderChallengeParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Builds an empty instance and lets the helper fill it field by field, in the order
     * writeToParcel used.
     */
    public static final Creator<LadderChallenge> CREATOR = new Creator<LadderChallenge>() {
        public LadderChallenge createFromParcel(Parcel source) {
            LadderChallenge target = new LadderChallenge();
            LadderChallengeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public LadderChallenge[] newArray(int size) {
            return new LadderChallenge[size];
        }
    };
}
