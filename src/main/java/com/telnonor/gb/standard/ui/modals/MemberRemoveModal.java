/*
 * Asks the user to confirm removing a team member and passes that choice to a roster listener.
 * newInstance stores the member and the team name in the arguments. onCreateView reads them back
 * in initModal and builds the prompt with the username in bold. The listener is either given by
 * the caller through setManageRosterListener or, if none is set, taken from the parent fragment,
 * and it is cleared in onDismiss.
 */
package com.telnonor.gb.standard.ui.modals;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.ManageRosterListener;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.ui.widgets.CustomTypefaceSpan;
import com.telnonor.gb.standard.util.TypeFaceUtil;

public class MemberRemoveModal extends BaseModal {

    @BindView(R.id.remove_text)
    TextView mRemoveText;
    /**
     * Kept only until the dialog is dismissed; if it was never set or has been cleared,
     * onClickRemove uses the parent fragment instead.
     */
    private ManageRosterListener mListener;
    private TeamMember mTeamMember;

    public static MemberRemoveModal newInstance(TeamMember teamMember, String teamName) {
        MemberRemoveModal memberRemoveModal = new MemberRemoveModal();
        Bundle args = new Bundle();
        args.putParcelable("team_member", teamMember);
        args.putString("team_name", teamName);
        memberRemoveModal.setArguments(args);
        return memberRemoveModal;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.remove_memeber_modal);
        ButterKnife.bind(this, view);
        initModal();
        return view;
    }

    private void initModal() {
        Bundle bundle = getArguments();
        // The member argument is required; if it is null, getUsername below throws.
        mTeamMember = bundle.getParcelable("team_member");
        String username = mTeamMember.getUsername();
        String mTeamName = bundle.getString("team_name");
        String contentText = String.format(getString(R.string.remove_user_format), username,
                mTeamName);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentText);
        // The bold span covers the username where the format places it, even when the username
        // also occurs in the format text.
        int nameStart = getString(R.string.remove_user_format).indexOf("%1$s");
        // For a format such as "Remove %1$s from %2$s?" and the username "ann", nameStart is 7 and
        // the span runs from 7 to 10. This holds because the username is the first thing
        // substituted.
        spannableStringBuilder.setSpan(
                new CustomTypefaceSpan("", TypeFaceUtil.getBold(getContext())), nameStart,
                nameStart + username.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mRemoveText.setText(spannableStringBuilder);
    }

    @OnClick(R.id.remove_action)
    void onClickRemove() {
        // The listener is called before the dialog closes. onDismiss then clears it. A recreated
        // instance has none, so the sheet that shows it takes the choice.
        ManageRosterListener listener = mListener != null ? mListener : (ManageRosterListener) getParentFragment();
        listener.onDeleteMember(mTeamMember);
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.cancel_action)
    void onClickCancel() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every way of closing the dialog, whether remove, cancel or any other dismissal, passes
        // through here, so the caller's listener is released each time.
        removeManageRosterListener();
    }

    public void setManageRosterListener(ManageRosterListener listener){
        this.mListener = listener;
    }

    public void removeManageRosterListener() {
        this.mListener = null;
    }
}
