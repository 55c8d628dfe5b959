/*
 * Success notice after joining a singles ladder, built with BaseModal's view helper. Its one
 * button only dismisses it, so the user lands on whatever screen is underneath.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.modals.BaseModal;

/**
 * Shown after joining a singles ladder; "go to ladder" closes it.
 */
public class JoinSingleLadderSuccessModal extends BaseModal {

    public static JoinSingleLadderSuccessModal newInstance() {
        return new JoinSingleLadderSuccessModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_join_single_ladder_success);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.go_to_ladder)
    void onGoToLadderClick() {
        // Dismissal allows state loss, so a tap that arrives after the host saved its state closes
        // the modal instead of throwing.
        dismissAllowingStateLoss();
    }
}
