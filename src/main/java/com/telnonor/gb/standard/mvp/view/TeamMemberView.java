/*
 * View callbacks for a team roster, where members and invited members arrive separately as
 * TeamMembersWrapper or together as one ManageRosterFullResponse.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.competition.manage_team.ManageRosterFullResponse;
import com.telnonor.gb.standard.network.model.competition.manage_team.TeamMembersWrapper;

public interface TeamMemberView extends BaseView {

    void onTeamMembers(TeamMembersWrapper members);

    void onInvitedMembers(TeamMembersWrapper invitedMembers);

    void onInvitedAndTeamMembers(ManageRosterFullResponse response);
}
