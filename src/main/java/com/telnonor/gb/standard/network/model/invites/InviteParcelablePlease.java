/*
 * Writes an Invite to a Parcel and reads it back field by field in one fixed order: id, username,
 * the five nested Parcelable objects, then purchase type. Both methods must keep this order in
 * step.
 */
package com.telnonor.gb.standard.network.model.invites;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;

public class InviteParcelablePlease {
    public static void writeToParcel(Invite source, Parcel parcel, int flags) {
        parcel.writeLong(source.inviteId);
        parcel.writeString(source.invitingUsername);
        // The flags are passed through so each nested object is written under the same parcelling
        // context as the invite.
        parcel.writeParcelable(source.invitingTeamInfo, flags);
        parcel.writeParcelable(source.competitionInfo, flags);
        parcel.writeParcelable(source.game, flags);
        parcel.writeParcelable(source.platform, flags);
        parcel.writeParcelable(source.network, flags);
        parcel.writeString(source.purchaseType);
    }

    public static void readFromParcel(Invite target, Parcel parcel) {
        target.inviteId = parcel.readLong();
        target.invitingUsername = parcel.readString();
        // Each nested object is read with its own class's loader so the parcel can find that
        // type's CREATOR. A null written by writeParcelable comes back as null.
        target.invitingTeamInfo = parcel.readParcelable(InvitingTeamInfo.class.getClassLoader());
        target.competitionInfo = parcel.readParcelable(CompetitionInfo.class.getClassLoader());
        target.game = parcel.readParcelable(Game.class.getClassLoader());
        target.platform = parcel.readParcelable(Platform.class.getClassLoader());
        target.network = parcel.readParcelable(Network.class.getClassLoader());
        target.purchaseType = parcel.readString();
    }
}
