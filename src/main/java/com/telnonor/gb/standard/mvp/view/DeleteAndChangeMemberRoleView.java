/*
 * View callbacks for team member changes, where gamertag sync and update return the changed
 * TeamMember and the other callbacks carry no data.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.competition.TeamMember;

public interface DeleteAndChangeMemberRoleView extends BaseView {

    void onMemberDeleted();

    void onGamertagSync(TeamMember response);

    void onGuidUpdated();

    void onGamertagUpdated(TeamMember response);

    void onUserRoleChanged();
}
