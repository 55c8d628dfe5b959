/*
 * View callbacks for sign-up, where username and email checks each get available and unavailable
 * results plus their own progress bar toggles.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.sso.LoginResponse;
import com.telnonor.gb.standard.network.model.sso.SignUpResponse;

public interface SignUpView extends BaseView {

    void onUsernameAvailable();

    void onUsernameUnavailable(String response);

    void showUsernameProgressBar();

    void hideUsernameProgressBar();

    void onEmailAvailable();

    void onEmailUnavailable(String response);

    void showEmailProgressBar();

    void hideEmailProgressBar();

    void onSingUp(LoginResponse response);

    /**
     * Overload of onSingUp, where the argument type, LoginResponse or SignUpResponse, selects
     * which method runs.
     */
    void onSingUp(SignUpResponse response);
}
