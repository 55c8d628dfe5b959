/*
 * Wires the two buttons of a DisbandTeamModal's layout to its onCancel and onDisbandTeam handlers.
 * No modal fields are assigned, because the modal declares no bound views. Both views are kept so
 * unbind can clear their click listeners; unbind then nulls target, and any later call throws.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class DisbandTeamModal_ViewBinding<T extends DisbandTeamModal> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the listener set on this view.
     */
    private View cancelView;
    private View disbandTeamView;

    @UiThread
    public DisbandTeamModal_ViewBinding(final T target, View source) {
        this.target = target;


        View view;
        // Throws if the layout has no view with this id, using the text to name the method that
        // needs it.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
        cancelView = view;
        // The debouncing listener ignores repeat taps that arrive before it resets, so one burst
        // cancels once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.disband_team, "method 'onDisbandTeam'");
        disbandTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisbandTeam();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No local copy of target is needed here, because no fields on the modal are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing listeners keeps the views from calling back into a modal whose bindings are
        // released.
        cancelView.setOnClickListener(null);
        cancelView = null;
        disbandTeamView.setOnClickListener(null);
        disbandTeamView = null;

        // Nulling target makes a second unbind fail the check above.
        target = null;
    }
}
