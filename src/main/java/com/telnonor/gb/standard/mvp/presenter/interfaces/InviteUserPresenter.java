/*
 * Contract for InviteUserView: an invite is sent with a long id together with an InviteUserRequest
 * body from the manage_team model package.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.InviteUserView;
import com.telnonor.gb.standard.network.model.competition.manage_team.InviteUserRequest;

public interface InviteUserPresenter extends BasePresenter<InviteUserView>{

    void inviteUser(long id, InviteUserRequest inviteUserRequest);
}
