/*
 * A Gson-filled record of one user's update: an id, a winner flag, a fractional xpUpdate held as a
 * float, and an integer point count.
 */
package com.telnonor.gb.standard.network.model.match.private_data;

import com.google.gson.annotations.SerializedName;

public class UserUpdates {

    @SerializedName("mlgId")
    private long mlgId;

    @SerializedName("winner")
    private boolean winner;

    /**
     * The float keeps fractional JSON numbers; an absent key reads as 0.0f.
     */
    @SerializedName("xpUpdate")
    private float xpUpdate;

    @SerializedName("earnedProPoints")
    private int earnedProPoints;

    public long getMlgId() {
        return mlgId;
    }

    public boolean isWinner() {
        return winner;
    }

    public float getXpUpdate() {
        return xpUpdate;
    }

    public int getEarnedProPoints() {
        return earnedProPoints;
    }

}
