/*
 * Shows a confirmation dialog for disbanding a team. Cancel dismisses the dialog. The disband
 * button posts a DisbandTeamEvent on the default EventBus, and registered subscribers decide what
 * happens next. No arguments or state are carried, so the Bundle created in newInstance stays
 * empty.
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
import com.telnonor.gb.standard.eventbus.DisbandTeamEvent;

import org.greenrobot.eventbus.EventBus;

public class DisbandTeamModal extends BaseModal {

    public static DisbandTeamModal newInstance() {
        Bundle args = new Bundle();
        DisbandTeamModal fragment = new DisbandTeamModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.disband_team_modal);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.cancel)
    void onCancel() {
        // Dismisses through the underlying Dialog object.
        getDialog().dismiss();
    }

    @OnClick(R.id.disband_team)
    void onDisbandTeam() {
        // Each tap posts a fresh event. The debounced listener in the binding limits rapid
        // repeats.
        EventBus.getDefault().post(new DisbandTeamEvent());
    }
}
