/*
 * Asks the user to confirm overriding a roster lock and reports the choice to an optional
 * listener. Callers register through setListener. The override button calls the listener's
 * override and then dismisses, while cancel clears the listener and dismisses without notifying
 * it. Both buttons dismiss even when no listener is set.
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

public class RosterLockOverrideModal extends BaseModal {
    /**
     * Null until setListener is called; cancel and removeListener set it back to null.
     */
    private OverrideRosterLockListener mListener;

    public RosterLockOverrideModal() {
    }

    public static RosterLockOverrideModal newInstance() {
        return new RosterLockOverrideModal();
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = this.generateView(inflater, R.layout.modal_roster_lock_override);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.cancel})
    void onCancel() {
        if(this.mListener != null) {
            this.removeListener();
        }

        // dismissAllowingStateLoss lets the dismiss go ahead even after the host's state has been
        // saved.
        this.dismissAllowingStateLoss();
    }

    @OnClick({R.id.override})
    void onClickTeamPage() {
        // Bound to the override button; unlike cancel, this keeps the listener registered after
        // notifying it.
        if(this.mListener != null) {
            this.mListener.override();
        }

        this.dismissAllowingStateLoss();
    }

    public void setListener(OverrideRosterLockListener listener) {
        this.mListener = listener;
    }

    public void removeListener() {
        this.mListener = null;
    }

    public interface OverrideRosterLockListener {
        void override();
    }
}
