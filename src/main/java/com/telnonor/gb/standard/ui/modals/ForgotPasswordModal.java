/*
 * Lets a user request a password reset for an email address. onCreateView binds the views, builds
 * a Dagger component to inject the presenter, and attaches this modal as the presenter's view. The
 * presenter then calls back through the ResetPasswordView methods to show loading, errors or
 * success. The reset button is enabled only while the field holds an email that passes validation.
 * On success the dialog closes and a ResetPasswordEvent carries the presenter's message to
 * EventBus subscribers; onDestroyView detaches the presenter.
 */
package com.telnonor.gb.standard.ui.modals;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerResetPasswordComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ResetPasswordModule;
import com.telnonor.gb.standard.di.modules.SsoModule;
import com.telnonor.gb.standard.eventbus.ResetPasswordEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ResetPasswordPresenter;
import com.telnonor.gb.standard.mvp.view.ResetPasswordView;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ForgotPasswordModal extends BaseModal implements ResetPasswordView {

    /**
     * Filled by initDagger, so it is null until onCreateView has run.
     */
    @Inject ResetPasswordPresenter mPresenter;

    @BindView(R.id.et_email) EditText mEmail;
    @BindView(R.id.btn_reset_password) Button mResetPassBtn;

    public static ForgotPasswordModal newInstance() {
        // No arguments are set, because this modal reads none.
        return new ForgotPasswordModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.forgot_password_modal);
        ButterKnife.bind(this, view);
        // Injection has to come before attachView, or mPresenter would still be null on the next
        // line.
        initDagger();
        mPresenter.attachView(this);

        return view;
    }

    private void initDagger() {
        // Both the context and SSO modules take the fragment's context, so this must run while the
        // fragment is attached, as it is during onCreateView.
        DaggerResetPasswordComponent.builder()
                .contextModule(new ContextModule(getContext()))
                .ssoModule(new SsoModule(getContext()))
                .resetPasswordModule(new ResetPasswordModule()).build().inject(this);
    }

    @OnClick(R.id.btn_reset_password)
    void resetPassword() {
        // Sends the field's text exactly as typed, with no trimming.
        mPresenter.resetPassword(mEmail.getText().toString());
    }

    @OnTextChanged(R.id.et_email)
    void onTextChanged(CharSequence text) {
        // The length test keeps empty input from reaching validateEmail; both checks must pass for
        // the button to be enabled.
        if (text.length() > 0 && Util.validateEmail(text.toString())) {
            Util.enableButton(getContext(), mResetPassBtn);
        } else {
            Util.disableButton(getContext(), mResetPassBtn);
        }
    }

    @Override
    public void onPasswordReset(String message) {
        getDialog().dismiss();
        // The presenter's message is forwarded unchanged inside the event.
        EventBus.getDefault().post(new ResetPasswordEvent(message));
    }

    @Override
    public void showLoading() {
        // The spinner and error dialogs go through the child fragment manager, so they are owned
        // by this modal rather than the host.
        ModalUtils.showLoadingSpinner(getChildFragmentManager(), false);
    }

    @Override
    public void hideLoading() {
        ModalUtils.hideLoadingSpinner(getChildFragmentManager());
    }

    @Override
    public void showError(String error) {
        ModalUtils.showErrorModal(getChildFragmentManager(), error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so a recreated view attaches again.
        mPresenter.detachView();
    }
}
