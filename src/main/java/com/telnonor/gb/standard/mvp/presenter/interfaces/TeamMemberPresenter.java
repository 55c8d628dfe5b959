/*
 * Presenter contract for TeamMemberView that loads the invited members, the current members, or
 * both lists together for one team id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.TeamMemberView;

public interface TeamMemberPresenter extends BasePresenter<TeamMemberView> {

    void getInvitedMembers(long teamId);

    void getTeamMembers(long teamId);

    void getInvitedAndTeamMembers(long teamId);
}
