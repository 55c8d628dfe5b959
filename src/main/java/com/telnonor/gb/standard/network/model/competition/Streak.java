/*
 * Holds the current, best and worst counts of a streak, parsed by Gson and carried between Android
 * components as a Parcelable. StreakParcelablePlease writes the three ints and reads them back in
 * the same order.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Streak implements Parcelable {

    @SerializedName("current")
    int current;

    @SerializedName("best")
    int best;

    @SerializedName("worst")
    int worst;

    public int getCurrent() {
        return current;
    }

    public int getBest() {
        return best;
    }

    public int getWorst() {
        return worst;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StreakParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Returns a Streak with all three counts at 0, for callers that need a value where none was
     * received. The explicit zero assignments match Java's defaults for int fields.
     */
    public static Streak emptyInstance() {
        Streak streak = new Streak();
        streak.current = 0;
        streak.best = 0;
        streak.worst = 0;
        return streak;
    }

    /**
     * Returns the same CREATOR instance the Android framework uses.
     */
    public static Parcelable.Creator<Streak> getCREATOR() {
        return CREATOR;
    }

    public static final Parcelable.Creator<Streak> CREATOR = new Parcelable.Creator<Streak>() {
        public Streak createFromParcel(Parcel source) {
            Streak target = new Streak();
            StreakParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Streak[] newArray(int size) {
            return new Streak[size];
        }
    };
}
