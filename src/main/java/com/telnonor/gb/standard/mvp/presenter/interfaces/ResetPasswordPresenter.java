/*
 * Presenter contract for ResetPasswordView with a single call that starts a password reset from an
 * email string.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ResetPasswordView;

public interface ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    void resetPassword(String email);
}
