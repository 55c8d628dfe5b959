/*
 * Shows a dialog telling the user that a named screen requires being logged in, with buttons that
 * open the login or sign-up activity and then close the dialog. newInstance stores the screen name
 * in the fragment arguments. onCreateView binds the views and builds the message from that name.
 * The click handlers depend on the binding made in onCreateView.
 */
package com.telnonor.gb.standard.ui.modals;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.ui.activities.SignUpActivity;

public class NotLoggedInModal extends BaseModal {

    @BindView(R.id.tv_error_msg)
    TextView mErrorMsg;

    /**
     * Use this factory rather than the constructor: onCreateView reads screen_name from
     * getArguments(), which is null otherwise. Unlike constructor parameters, arguments survive
     * fragment recreation.
     */
    public static NotLoggedInModal newInstance(String screen) {
        Bundle args = new Bundle();
        args.putString("screen_name", screen);
        NotLoggedInModal fragment = new NotLoggedInModal();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.not_logged_in_modal);
        ButterKnife.bind(this, view);

        String screenName = getArguments().getString("screen_name");
        // The screen name fills the format argument of need_to_be_logged_in, and the result is
        // parsed as HTML so markup in that string is rendered.
        String errorMsg = getString(R.string.need_to_be_logged_in, screenName);
        mErrorMsg.setText(Html.fromHtml(errorMsg));

        return view;
    }

    @OnClick(R.id.btn_login)
    void onLogIn() {
        startActivity(new Intent(getContext(), LoginActivity.class));
        // dismissAllowingStateLoss closes the dialog even after its host has saved state, where
        // plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_sign_up)
    void onSignUp() {
        startActivity(new Intent(getContext(), SignUpActivity.class));
        dismissAllowingStateLoss();
    }
}
