/*
 * View callback that receives the password-reset result as a string.
 */
package com.telnonor.gb.standard.mvp.view;

public interface ResetPasswordView extends BaseView {

    void onPasswordReset(String response);
}
