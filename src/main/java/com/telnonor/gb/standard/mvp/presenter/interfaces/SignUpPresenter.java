/*
 * Contract for SignUpView: signing up takes six strings, with birthDate passed as a string rather
 * than a date type, and username and email availability each have their own check.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.SignUpView;

public interface SignUpPresenter extends BasePresenter<SignUpView> {

    void signUp(String name, String email, String password, String screenName, String birthDate, String state);

    void checkUsernameAvailability(String username);

    void checkEmailAvailability(String emailAddress);
}
