/*
 * Presenter contract for UserStatusView with one call that requests the user's status and takes no
 * arguments.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.UserStatusView;

public interface UserStatusPresenter extends BasePresenter<UserStatusView>{

    void getUserStatus();
}
