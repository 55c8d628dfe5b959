/*
 * Modal with a single action: it inflates its layout through BaseModal.generateView, ButterKnife
 * binds the click handler, and "got it" closes it.
 */
package com.telnonor.gb.standard.ui.modals;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;

/**
 * Tells a team without premium that the chosen option is for premium teams only.
 */
public class MissingPremiumModal extends BaseModal {

    public static MissingPremiumModal newInstance() {
        return new MissingPremiumModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_missing_premium);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_got_it)
    void onClickGotIt() {
        // State loss is allowed, so a tap that comes after the activity saved its state dismisses
        // the modal instead of throwing.
        dismissAllowingStateLoss();
    }
}
