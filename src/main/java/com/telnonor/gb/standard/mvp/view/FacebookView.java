/*
 * View callbacks for Facebook login, where success gets the login response and failure gets an
 * Android Bundle of extras.
 */
package com.telnonor.gb.standard.mvp.view;

import android.os.Bundle;

import com.telnonor.gb.standard.network.model.sso.LoginResponse;

public interface FacebookView extends BaseView {

    void onFacebookLoginSuccess(LoginResponse response);

    void onFaceBookLoginUnSuccess(Bundle extras);
}
