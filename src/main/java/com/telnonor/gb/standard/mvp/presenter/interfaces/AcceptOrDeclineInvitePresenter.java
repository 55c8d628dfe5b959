/*
 * Declares the presenter contract tied to AcceptOrDeclineInviteView through BasePresenter, where
 * both accept and decline identify the team by its long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.AcceptOrDeclineInviteView;

public interface AcceptOrDeclineInvitePresenter extends BasePresenter<AcceptOrDeclineInviteView> {

    void acceptInvite(long teamId, String gamerTag, String playerId);

    void declineInvite(long teamId);
}
