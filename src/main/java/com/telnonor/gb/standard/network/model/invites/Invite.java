/*
 * Represents one invitation that Gson parses from an invites response: the id (JSON key "id"), the
 * inviting user and team, the competition, game, platform, network and purchase type. It
 * implements Parcelable so an invite can be passed between Android components. writeToParcel and
 * CREATOR delegate to InviteParcelablePlease, which sets the package-private fields directly.
 * Nested objects are parcelled in turn, so each nested type has to be Parcelable as well.
 */
package com.telnonor.gb.standard.network.model.invites;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

@ParcelablePlease
public class Invite implements Parcelable {

    @SerializedName("id")
    long inviteId;
    @SerializedName("invitingUsername")
    String invitingUsername;
    @SerializedName("invitingTeamInfo")
    InvitingTeamInfo invitingTeamInfo;
    @SerializedName("competitionInfo")
    CompetitionInfo competitionInfo;
    @SerializedName("game")
    Game game;
    @SerializedName("platform")
    Platform platform;
    @SerializedName("network")
    Network network;
    @SerializedName("purchaseType")
    String purchaseType;

    public long getInviteId() {
        return inviteId;
    }

    public String getInvitingUsername() {
        return invitingUsername;
    }

    public InvitingTeamInfo getInvitingTeamInfo() {
        return invitingTeamInfo;
    }

    public CompetitionInfo getCompetitionInfo() {
        return competitionInfo;
    }

    public Game getGame() {
        return game;
    }

    public Platform getPlatform() {
        return platform;
    }

    public Network getNetwork() {
        return network;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    /**
     * CREATOR needs this no-argument constructor; it leaves every field at its default until the
     * helper fills it.
     */
    public Invite() {}

    public static Parcelable.Creator<Invite> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        InviteParcelablePlease.writeToParcel(this, parcel, i);
    }

    /**
     * Creates an empty Invite and fills it from the parcel; the helper restores each nested object
     * with that type's own class loader.
     */
    public static final Creator<Invite> CREATOR = new Creator<Invite>() {
        public Invite createFromParcel(Parcel source) {
            Invite target = new Invite();
            InviteParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Invite[] newArray(int size) {
            return new Invite[size];
        }
    };
}
