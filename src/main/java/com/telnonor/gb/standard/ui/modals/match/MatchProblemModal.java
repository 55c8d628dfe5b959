/*
 * Offers four fixed reasons for reporting a match problem and forwards the chosen one, as a string
 * code, to a single optional listener along with the dialog itself. The modal never closes itself
 * on a tap; closing is left to whoever receives the callback. Dismissing clears the listener, so
 * it has to be set again before each showing.
 */
package com.telnonor.gb.standard.ui.modals.match;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.modals.BaseModal;

public class MatchProblemModal extends BaseModal {

    /**
     * Receives the modal and one of "NO_SHOW", "LEFT_MID", "SETTINGS" or "RINGER"; getting the
     * dialog lets the receiver dismiss it.
     */
    public interface OnMatchReportClickListener {
        void onMatchReportClick(MatchProblemModal dialog, String reason);
    }

    private OnMatchReportClickListener mListener;

    public static MatchProblemModal newInstance() {
        return new MatchProblemModal();
    }

    @Override
    public int getTheme() {
        return R.style.BlurDialogFragmentTheme_SlideInOutModal;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = generateView(inflater, R.layout.modal_match_problem);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.no_show)
    void onNoShowClick() {
        // With no listener set, a tap does nothing and the modal stays open; the other three
        // handlers behave the same way.
        if (mListener != null) {
            mListener.onMatchReportClick(this, "NO_SHOW");
        }
    }

    @OnClick(R.id.left_mid_match)
    void onLeftMidMatchClick() {
        if (mListener != null) {
            mListener.onMatchReportClick(this, "LEFT_MID");
        }
    }

    @OnClick(R.id.settings_issue)
    void onSettingsIssueClick() {
        if (mListener != null) {
            mListener.onMatchReportClick(this, "SETTINGS");
        }
    }

    @OnClick(R.id.ringer_issue)
    void onRingerIssueClick() {
        if (mListener != null) {
            mListener.onMatchReportClick(this, "RINGER");
        }
    }

    public void setOnMatchReportClickListener(OnMatchReportClickListener listener) {
        mListener = listener;
    }

    public void removeOnMatchReportClickListener() {
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dropping the listener here means the caller is neither held nor called back once the
        // dialog has closed.
        removeOnMatchReportClickListener();
        super.onDismiss(dialog);
    }
}
