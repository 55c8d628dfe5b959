/*
 * Fills the four view fields of a JoinTeamLadderSuccessModal and routes taps on the team-page and
 * go-to-ladder views to its handlers. Both clicked views are kept so unbind can detach their
 * listeners and clear every field; a second unbind throws.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class JoinTeamLadderSuccessModal_ViewBinding<T extends JoinTeamLadderSuccessModal> implements Unbinder {
    protected T target;

    /**
     * Holds the team-page view so unbind can remove its listener.
     */
    private View view2131624582;

    /**
     * Holds the go-to-ladder view so unbind can remove its listener.
     */
    private View view2131624721;

    @UiThread
    public JoinTeamLadderSuccessModal_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderText'", TextView.class);
        target.mTeamInfoText = Utils.findRequiredViewAsType(source, R.id.team_ladder_info_text, "field 'mTeamInfoText'", TextView.class);
        // The divider is kept as a plain View because only its visibility is changed, so no cast
        // is needed.
        target.mDividerLine = Utils.findRequiredView(source, R.id.buttons_divider_line, "field 'mDividerLine'");
        // The team-page view is both a field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.team_page, "field 'mTeamPage' and method 'onClickTeamPage'");
        target.mTeamPage = Utils.castView(view, R.id.team_page, "field 'mTeamPage'", TextView.class);
        view2131624582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTeamPage();
            }
        });
        // The go-to-ladder view is used only for its click, and no field receives it.
        view = Utils.findRequiredView(source, R.id.go_to_ladder, "method 'onGoToLadderClick'");
        view2131624721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoToLadderClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeaderText = null;
        target.mTeamInfoText = null;
        target.mDividerLine = null;
        target.mTeamPage = null;

        view2131624582.setOnClickListener(null);
        view2131624582 = null;
        view2131624721.setOnClickListener(null);
        view2131624721 = null;

        // Nulling target marks these bindings as cleared.
        this.target = null;
    }
}
