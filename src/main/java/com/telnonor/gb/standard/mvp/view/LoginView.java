/*
 * View callback that receives the login response after a successful login.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.sso.LoginResponse;

public interface LoginView extends BaseView {

    void onLoginSuccess(LoginResponse response);
}
