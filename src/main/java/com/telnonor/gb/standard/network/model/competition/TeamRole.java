/*
 * Team role that Gson parses and that passes between Android components as a Parcelable. Its
 * fields are package-private so that the generated TeamRoleParcelablePlease helper can read and
 * write them directly. Only the name has accessors. CREATOR makes an empty instance and has that
 * same helper fill it.
 */
package com.telnonor.gb.standard.network.model.competition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * Role of a member in a team. name is exactly "Leader", "Captain" or "Member".
 */
@ParcelablePlease
public class TeamRole implements Parcelable {

    @SerializedName("id")
    long id;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("accessLevel")
    int accessLevel;

    @SerializedName("isActive")
    boolean active;

    public String getRoleName() {
        return name;
    }

    public void setRoleName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing and reading both go through the one helper, so the order of fields in the Parcel
     * stays in step when fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TeamRoleParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * createFromParcel relies on the implicit no-argument constructor.
     */
    public static final Parcelable.Creator<TeamRole> CREATOR = new Parcelable.Creator<TeamRole>() {
        public TeamRole createFromParcel(Parcel source) {
            TeamRole target = new TeamRole();
            TeamRoleParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public TeamRole[] newArray(int size) {
            return new TeamRole[size];
        }
    };
}
