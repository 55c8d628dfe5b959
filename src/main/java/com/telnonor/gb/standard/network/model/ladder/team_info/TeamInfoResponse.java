/*
 * Bundles what is shown for one team: the team itself, its members, its standing, its premium
 * status and two lists of active challenge records. Gson reads all of it, and
 * TeamInfoResponseParcelablePlease parcels it. isChallengeCreatedByMyTeam links the two challenge
 * lists by testing whether a record appears among the team's own challenges.
 */
package com.telnonor.gb.standard.network.model.ladder.team_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;

import java.util.List;

@ParcelablePlease
public class TeamInfoResponse implements Parcelable {

  @SerializedName("team") Team team;
  @SerializedName("teamMembers") List<TeamMember> teamMembers;
  @SerializedName("standing") Standing standing;
  @SerializedName("isPremium") boolean isPremium;
  /**
   * The JSON keys carry a WithFields suffix that the Java field names drop; each entry is a
   * LadderChallengeRecord that pairs a challenge with its public fields.
   */
  @SerializedName("activeTeamChallengesWithFields") List<LadderChallengeRecord> activeTeamChallenges;
  @SerializedName("activeLadderChallengesWithFields") List<LadderChallengeRecord> activeLadderChallenges;
  @SerializedName("totalActiveLadderChallenges") int totalActiveLadderChallenges;

  public Team getTeam() {
    return team;
  }

  public List<TeamMember> getTeamMembers() {
    return teamMembers;
  }

  public Standing getStanding() {
    return standing;
  }

  public boolean isPremium() {
    return isPremium;
  }

  public List<LadderChallengeRecord> getActiveTeamChallenges() {
    return activeTeamChallenges;
  }

  public List<LadderChallengeRecord> getActiveLadderChallenges() {
    return activeLadderChallenges;
  }

  public int getTotalActiveLadderChallenges() {
    return totalActiveLadderChallenges;
  }

  /**
   * List.contains calls LadderChallengeRecord.equals, which compares challenge ids. A record taken
   * from the ladder list therefore matches a different object in the team list that has the same
   * id. activeTeamChallenges must not be null.
   */
  public boolean isChallengeCreatedByMyTeam(LadderChallengeRecord challenge) {
    return activeTeamChallenges.contains(challenge);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    TeamInfoResponseParcelablePlease.writeToParcel(this, dest, flags);
  }

  public static final Creator<TeamInfoResponse> CREATOR =
      new Creator<TeamInfoResponse>() {
        public TeamInfoResponse createFromParcel(Parcel source) {
          TeamInfoResponse target = new TeamInfoResponse();
          TeamInfoResponseParcelablePlease.readFromParcel(target, source);
          return target;
        }

        public TeamInfoResponse[] newArray(int size) {
          return new TeamInfoResponse[size];
        }
      };
}
