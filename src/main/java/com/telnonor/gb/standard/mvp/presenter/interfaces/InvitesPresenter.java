/*
 * Presenter contract for InvitesView that loads invites either alone or together with the user's
 * status.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.InvitesView;

public interface InvitesPresenter extends BasePresenter<InvitesView>{
    void getInvites();

    void getUserStatusAndInvites();
}
