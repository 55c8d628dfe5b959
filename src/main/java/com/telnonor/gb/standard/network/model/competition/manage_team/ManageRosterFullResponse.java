/*
 * Pairs a team's current members with its invited members. Each getter returns an immutable empty
 * list in place of null, so callers can iterate without null checks.
 */
package com.telnonor.gb.standard.network.model.competition.manage_team;

import com.telnonor.gb.standard.network.model.competition.TeamMember;

import java.util.Collections;
import java.util.List;

public class ManageRosterFullResponse {
    private List<TeamMember> invitedMembers;
    private List<TeamMember> teamMembers;

    /**
     * The constructor takes team members first and invited members second, the reverse of the
     * field order. Swapping the arguments at a call site would silently swap the two lists.
     */
    public ManageRosterFullResponse(List<TeamMember> teamMembers,
                                    List<TeamMember> invitedMembers) {
        this.invitedMembers = invitedMembers;
        this.teamMembers = teamMembers;
    }

    public List<TeamMember> getInvitedMembers() {
        return invitedMembers == null ? Collections.<TeamMember>emptyList() : invitedMembers;
    }

    public List<TeamMember> getTeamMembers() {
        return teamMembers == null ? Collections.<TeamMember>emptyList() : teamMembers;
    }
}
