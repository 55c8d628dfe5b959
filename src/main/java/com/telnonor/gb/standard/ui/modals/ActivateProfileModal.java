package com.telnonor.gb.standard.ui.modals;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.LoginActivity;
import com.telnonor.gb.standard.util.ActivityUtils;

/**
 * Shown after sign-up: the account must be activated from the e-mail before logging in. "Got it"
 * leads to the login screen.
 */
public class ActivateProfileModal extends BaseModal {

    public static ActivateProfileModal newInstance() {
        return new ActivateProfileModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_activate_profile);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_got_it)
    void onClickGotIt() {
        // The sign-up screen is left behind, so back does not return to a submitted form.
        ActivityUtils.startNewActivityAndClearStack(getActivity(), LoginActivity.class);
        dismissAllowingStateLoss();
    }
}
