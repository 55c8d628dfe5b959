/*
 * Contract for FacebookView with one login call that takes the LoginResult returned by the
 * Facebook SDK's login flow.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.facebook.login.LoginResult;
import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.FacebookView;

public interface FacebookPresenter extends BasePresenter<FacebookView> {

    void loginWithFacebook(LoginResult loginResult);
}
