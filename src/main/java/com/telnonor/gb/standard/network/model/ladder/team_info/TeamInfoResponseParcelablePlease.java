/*
 * Writes a TeamInfoResponse to a Parcel and reads it back in one shared order: team, members,
 * standing, premium flag, team challenges, ladder challenges, then the total count. Nested objects
 * go through writeParcelable and lists through writeList, with a presence byte before each list.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.ladder.standings.Standing;

import java.util.ArrayList;

public class TeamInfoResponseParcelablePlease {
  public static void writeToParcel(TeamInfoResponse target, Parcel dest, int flags) {
    dest.writeParcelable(target.team, flags);
    // writeList stores each element together with its type, so every TeamMember must be a value
    // that Parcel can write.
    dest.writeByte((byte) (target.teamMembers != null ? 1 : 0));
    if (target.teamMembers != null) dest.writeList(target.teamMembers);
    dest.writeParcelable(target.standing, flags);
    dest.writeByte((byte) (target.isPremium ? 1 : 0));
    dest.writeByte((byte) (target.activeTeamChallenges != null ? 1 : 0));
    if (target.activeTeamChallenges != null) dest.writeList(target.activeTeamChallenges);
    dest.writeByte((byte) (target.activeLadderChallenges != null ? 1 : 0));
    if (target.activeLadderChallenges != null) dest.writeList(target.activeLadderChallenges);
    dest.writeInt(target.totalActiveLadderChallenges);
  }

  /**
   * Each list is rebuilt into a new ArrayList only when its presence byte is 1, so null and empty
   * lists stay distinct after the round trip.
   */
  public static void readFromParcel(TeamInfoResponse target, Parcel in) {
    target.team = in.readParcelable(Team.class.getClassLoader());
    boolean teamMembersNullHelper = in.readByte() == 1;
    if (teamMembersNullHelper) {
      java.util.List<com.telnonor.gb.standard.network.model.ladder.team_info.TeamMember> teamMembersListHelper = new ArrayList<>();
      // The class loader lets readList resolve the element classes that writeList recorded.
      in.readList(teamMembersListHelper, TeamMember.class.getClassLoader());
      target.teamMembers = teamMembersListHelper;
    } else {
      target.teamMembers = null;
    }
    target.standing = in.readParcelable(Standing.class.getClassLoader());
    target.isPremium = in.readByte() == 1;
    boolean activeTeamChallengesNullHelper = in.readByte() == 1;
    if (activeTeamChallengesNullHelper) {
      java.util.List<com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord> activeTeamChallengesListHelper = new ArrayList<>();
      in.readList(activeTeamChallengesListHelper, LadderChallengeRecord.class.getClassLoader());
      target.activeTeamChallenges = activeTeamChallengesListHelper;
    } else {
      target.activeTeamChallenges = null;
    }
    boolean activeLadderChallengesNullHelper = in.readByte() == 1;
    if (activeLadderChallengesNullHelper) {
      java.util.List<com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord> activeLadderChallengesListHelper = new ArrayList<>();
      in.readList(activeLadderChallengesListHelper, LadderChallengeRecord.class.getClassLoader());
      target.activeLadderChallenges = activeLadderChallengesListHelper;
    } else {
      target.activeLadderChallenges = null;
    }
    // Read last because it was written last; moving any read out of step corrupts every value
    // after it.
    target.totalActiveLadderChallenges = in.readInt();
  }
}
