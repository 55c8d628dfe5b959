/*
 * Combines the ladder body, the team info response and the count of invited users, and works out
 * the signed-in user's relation to the team. getState and getUserTeamRole both go through
 * getThisUser, which matches the stored MLG id against the ladder's team members. A null match
 * means the user is treated as a guest. Without a teamInfoResponse, every user is a guest, even
 * one who appears in the member list.
 */
package com.telnonor.gb.standard.network.model.competition.ladder;

import android.content.Context;

import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

public class TeamLadderFullResponse {
    private LadderCompetitionBody ladderCompetition;
    private TeamInfoResponse teamInfoResponse;
    private Integer invitedUsers;

    public TeamLadderFullResponse(LadderCompetitionBody ladderCompetition,
                                  TeamInfoResponse teamInfoResponse,
                                  Integer invitedUsers) {
        this.ladderCompetition = ladderCompetition;
        this.teamInfoResponse = teamInfoResponse;
        this.invitedUsers = invitedUsers;
    }

    public LadderCompetitionBody getLadderCompetition() {
        return ladderCompetition;
    }

    public TeamInfoResponse getTeamInfoResponse() {
        return teamInfoResponse;
    }

    /**
     * Returns "GUEST" for a user not found among the members, and maps "Leader", "Member" and
     * "Captain" to upper-case states. Any other role name, including a different letter case,
     * throws IllegalStateException. A null role name throws NullPointerException from the string
     * switch.
     */
    public String getState(Context context) {
        String state;
        TeamMember thisTeamMember = getThisUser(context);
        if (isUserGuest(thisTeamMember)) {
            state = "GUEST";
        } else {
            String currentUserRole = thisTeamMember.getTeamRole().getRoleName();
            switch (currentUserRole) {
                case "Leader":
                    state = "LEADER";
                    break;
                case "Member":
                    state = "MEMBER";
                    break;
                case "Captain":
                    state = "CAPTAIN";
                    break;
                default:
                    throw new IllegalStateException("Unknown team role.");
            }
        }
        return state;
    }

    /**
     * Unlike getState, this passes the raw role name through without checking it, and returns
     * "not_in_team" for a user not found in the team.
     */
    public String getUserTeamRole(Context context) {
        TeamMember thisTeamMember = getThisUser(context);
        return isUserGuest(thisTeamMember) ? "not_in_team" : thisTeamMember.getTeamRole().getRoleName();
    }

    private boolean isUserGuest(TeamMember teamMember) {
        return teamMember == null;
    }

    /**
     * May be null, since the constructor stores whatever Integer it is given.
     */
    public Integer getNumOfInvitedMembers() {
        return invitedUsers;
    }

    /**
     * Looks up the signed-in user in the team members list. Without a team info response
     * the user is treated as not being in the team.
     *
     * @param context context used to read the stored MLG id
     * @return {@code TeamMember} or {@code null}
     */
    private TeamMember getThisUser(Context context) {
        if (teamInfoResponse != null) {
            // parseLong throws NumberFormatException if the stored value is null or is not a
            // decimal number.
            long mlgId = Long.parseLong(AuthPrefs.getMlgId(context));
            // Returns the first member whose id equals the stored one; ladderCompetition must be
            // non-null at this point.
            for (TeamMember teamMember : ladderCompetition.getTeamMembers()) {
                if (teamMember.getMlgId() == mlgId) return teamMember;
            }
        }
        return null;
    }
}
