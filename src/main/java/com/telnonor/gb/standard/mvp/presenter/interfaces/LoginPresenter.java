/*
 * Contract for LoginView with one login call that takes a username and a password and returns
 * nothing.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.LoginView;

public interface LoginPresenter extends BasePresenter<LoginView> {

    void login(String username, String password);
}
