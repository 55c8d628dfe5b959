/*
 * Lets the user enter a new value for the identifier named by the guid argument and posts it on
 * the default EventBus. newInstance stores the TeamMember and the guid string in the arguments.
 * onCreateView uses that string to build the title and the input hint, or dismisses the dialog if
 * either argument is absent. Tapping update posts an UpdateGuidEvent with the entered text and the
 * member's getMlgId value. The update view is enabled only while the field has text.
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
import com.telnonor.gb.standard.eventbus.UpdateGuidEvent;
import com.telnonor.gb.standard.network.model.competition.TeamMember;

import org.greenrobot.eventbus.EventBus;

public class UpdateGuidModal extends BaseModal {

    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.update)
    TextView mUpdateText;
    @BindView(R.id.et_guid)
    EditText mGuid;
    private TeamMember member;
    /**
     * Used as a label in the title and the hint; for example, a guid of "Tag" gives the title
     * "Update Tag" and the hint "New Tag".
     */
    private String guid;

    public static UpdateGuidModal newInstance(TeamMember teamMember, String guid) {
        Bundle args = new Bundle();
        args.putParcelable("team_member", teamMember);
        args.putString("guid", guid);
        UpdateGuidModal modal = new UpdateGuidModal();
        modal.setArguments(args);
        return modal;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_update_guid);
        ButterKnife.bind(this, view);
        member = getArguments().getParcelable("team_member");
        guid = getArguments().getString("guid");
        // Both arguments are required. If either is missing, nothing is filled in and the dialog
        // is dismissed, but the view is still returned.
        if (member != null && guid != null) {
            mUsername.setText(member.getUsername());
            mTitle.setText(String.format("Update %s", guid));
            mGuid.setHint("New " + guid);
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
        // Posts the raw text and leaves the modal open, so closing it is left to the cancel button
        // or to whatever handles the event.
        UpdateGuidEvent event = new UpdateGuidEvent(mGuid.getText().toString(), member.getMlgId());
        EventBus.getDefault().post(event);
    }

    /**
     * Despite its name, this handles the guid field and enables update for any non-empty text.
     */
    @OnTextChanged(R.id.et_guid)
    void onGamertagChange(CharSequence text) {
        if (text.length() > 0) {
            mUpdateText.setEnabled(true);
        } else {
            mUpdateText.setEnabled(false);
        }
    }

}
