/*
 * Shows a dialog for a disputed match with two exits: one hands the current context to
 * MatchStateUtil.submitTicket and then closes, the other only closes.
 */
package com.telnonor.gb.standard.ui.modals.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchStateUtil;
import com.telnonor.gb.standard.ui.modals.BaseModal;

public class MatchDisputedModal extends BaseModal {

    public static MatchDisputedModal newInstance() {
        return new MatchDisputedModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = generateView(inflater, R.layout.modal_match_disputed);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.submit_ticket)
    void onSubmitTicketClick() {
        // The ticket hand-off runs before the dismiss call, while the modal is still attached and
        // getContext still points at its host.
        MatchStateUtil.submitTicket(getContext());
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.later)
    void onLaterClick() {
        dismissAllowingStateLoss();
    }
}
