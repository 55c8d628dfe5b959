/*
 * Callback contract for roster actions on team members. Five methods receive the TeamMember
 * concerned, and onChangedMember also gets the team name. onClickMemberInfo takes a team id and
 * name instead, and onGuidUpdated takes nothing.
 */
package com.telnonor.gb.standard.mvp.listener;

import com.telnonor.gb.standard.network.model.competition.TeamMember;

public interface ManageRosterListener {

    void onClickMemberInfo(long teamId, String teamName);

    void onChangedMember(TeamMember teamMemberModel, String teamName);

    void onClickMemberOption(TeamMember teamMemberModel);

    void onDeleteMember(TeamMember teamMemberModel);

    void onGamertagSync(TeamMember teamMemberModel);

    void onGamertagUpdated(TeamMember teamMemberModel);

    void onGuidUpdated();
}
