/*
 * A single team's leaderboard row, created by Gson, by the nested Builder, or from a Parcel. The
 * fields are package-private so that StandingParcelablePlease can read and set them directly.
 * Parceling goes through that helper in both directions, and CREATOR begins from the no-arg
 * constructor before the helper fills the fields in place.
 */
package com.telnonor.gb.standard.network.model.ladder.standings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.competition.Streak;
import com.telnonor.gb.standard.network.model.ladder.Level;
import com.telnonor.gb.standard.util.Util;

/**
 * Meta data of a team's standing info in a leaderboard .
 */
@ParcelablePlease
public class Standing implements Parcelable {

    public static final int UNRANKED = 0;

    @SerializedName("teamId")
    long teamId;

    @SerializedName("teamName")
    String teamName;

    @SerializedName("teamAvatarUrl")
    String teamAvatarUrl;

    @SerializedName("isPremium")
    boolean isPremium;

    @SerializedName("wins")
    long wins;

    @SerializedName("losses")
    long losses;

    @SerializedName("rank")
    long rank;

    @SerializedName("rankPrevious")
    int rankPrevious;

    @SerializedName("streak")
    Streak streak;

    @SerializedName("level")
    Level level;

    @SerializedName("xp")
    double xp;

    /**
     * CREATOR needs this no-arg constructor to obtain an empty instance before reading. Every
     * field starts at its Java default: zero, false or null.
     */
    public Standing(){}

    /**
     * The builder's boxed values are unboxed here, and unboxing a null Long, Boolean, Integer or
     * Double throws NullPointerException. That is why build() checks every field before calling
     * this constructor.
     */
    private Standing(Builder builder){

        this.teamId = builder.teamId;
        this.teamName = builder.teamName;
        this.teamAvatarUrl = builder.teamAvatarUrl;
        this.isPremium = builder.isPremium;
        this.wins = builder.wins;
        this.losses = builder.losses;
        this.rank = builder.rank;
        this.rankPrevious = builder.rankPrevious;
        this.streak = builder.streak;
        this.level = builder.level;
        this.xp = builder.xp;

    }

    public long getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamAvatarUrl() {
        return teamAvatarUrl;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public long getWins() {
        return wins;
    }

    public long getLosses() {
        return losses;
    }

    public long getRank() {
        return rank;
    }

    public int getRankPrevious() {
        return rankPrevious;
    }

    public Streak getStreak() {
        return streak;
    }

    public Level getLevel() {
        return level;
    }

    public double getXp() {
        return xp;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StandingParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android locates this static field by name when it rebuilds a Standing from a Parcel.
     * newArray only allocates the array, leaving every slot null.
     */
    public static final Parcelable.Creator<Standing> CREATOR = new Parcelable.Creator<Standing>() {
        @Override
        public Standing createFromParcel(Parcel source) {
            Standing target = new Standing();
            StandingParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Standing[] newArray(int size) {
            return new Standing[size];
        }
    };

    /**
     * Fields are boxed here, unlike in Standing, so a setter that was never called leaves null
     * behind. build() can then pass each field to Util.requireNonNull.
     */
    public static class Builder{

        Long teamId;
        String teamName;
        String teamAvatarUrl;
        Boolean isPremium;
        Long wins;
        Long losses;
        Long rank;
        Integer rankPrevious;
        Streak streak;
        Level level;
        Double xp;

        public Builder teamId(long teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder teamName(String teamName) {
            this.teamName = teamName;
            return this;
        }

        public Builder teamAvatarUrl(String teamAvatarUrl) {
            this.teamAvatarUrl = teamAvatarUrl;
            return this;
        }

        public Builder isPremium(boolean isPremium) {
            this.isPremium = isPremium;
            return this;
        }

        public Builder wins(long wins) {
            this.wins = wins;
            return this;
        }

        public Builder losses(long losses) {
            this.losses = losses;
            return this;
        }

        public Builder rank(long rank) {
            this.rank = rank;
            return this;
        }

        public Builder rankPrevious(int rankPrevious) {
            this.rankPrevious = rankPrevious;
            return this;
        }

        public Builder streak(Streak streak) {
            this.streak = streak;
            return this;
        }

        /**
         * Sets the level field, although the setter is named xpLevel.
         */
        public Builder xpLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * This setter alone takes a boxed type, so it accepts null directly; that null reaches
         * build() in the same way as an unset field.
         */
        public Builder xp(Double xp) {
            this.xp = xp;
            return this;
        }

        /**
         * All eleven fields are required, including the avatar URL, streak and level. A builder
         * with only teamId and teamName set therefore does not reach the constructor.
         */
        public Standing build(){

            Util.requireNonNull(teamId);
            Util.requireNonNull(teamName);
            Util.requireNonNull(teamAvatarUrl);
            Util.requireNonNull(isPremium);
            Util.requireNonNull(wins);
            Util.requireNonNull(losses);
            Util.requireNonNull(rank);
            Util.requireNonNull(rankPrevious);
            Util.requireNonNull(streak);
            Util.requireNonNull(level);
            Util.requireNonNull(xp);

            return new Standing(this);
        }
    }
}
