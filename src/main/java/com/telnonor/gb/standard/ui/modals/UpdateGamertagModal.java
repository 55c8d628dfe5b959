/*
 * Lets the user enter a new gamertag for a team member and posts it on the default EventBus.
 * newInstance parcels the TeamMember into the arguments. onCreateView reads it back and shows its
 * username, or dismisses the dialog if it is absent. The update view is enabled only while the
 * text field is non-empty. Tapping it posts an UpdateGamertagEvent with the text and the member's
 * getMlgId value, and onUpdate itself does not close the modal.
 */
package com.telnonor.gb.standard.ui.modals;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.eventbus.UpdateGamertagEvent;
import com.telnonor.gb.standard.network.model.competition.TeamMember;

import org.greenrobot.eventbus.EventBus;

public class UpdateGamertagModal extends BaseModal {

    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.update)
    TextView mUpdateText;
    @BindView(R.id.et_gamertag)
    EditText mGamertag;
    /**
     * Read from the team_member argument in onCreateView; onUpdate relies on it being set.
     */
    private TeamMember member;

    public static UpdateGamertagModal newInstance(TeamMember teamMember) {
        Bundle args = new Bundle();
        args.putParcelable("team_member", teamMember);
        UpdateGamertagModal modal = new UpdateGamertagModal();
        modal.setArguments(args);
        return modal;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_update_gamertag);
        ButterKnife.bind(this, view);
        member = getArguments().getParcelable("team_member");
        if (member != null) {
            mUsername.setText(member.getUsername());
        } else {
            getDialog().dismiss();
        }
        return view;
    }

    @OnClick(R.id.cancel)
    void onCancelClick() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.update)
    void onUpdate() {
        // The text is sent as typed, without trimming, and every subscriber of UpdateGamertagEvent
        // on the default bus receives it.
        UpdateGamertagEvent event = new UpdateGamertagEvent(mGamertag.getText().toString(), member.getMlgId());
        EventBus.getDefault().post(event);
    }

    @OnTextChanged(R.id.et_gamertag)
    void onGamertagChange(CharSequence text) {
        // Any non-empty text enables update, including whitespace only; for example, a single
        // space has length 1 and enables it.
        if (text.length() > 0) {
            mUpdateText.setEnabled(true);
        } else {
            mUpdateText.setEnabled(false);
        }
    }

}
