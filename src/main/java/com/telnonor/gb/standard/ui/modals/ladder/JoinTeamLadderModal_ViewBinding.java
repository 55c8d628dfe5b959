/*
 * Fills the fourteen view fields of a JoinTeamLadderModal from an inflated layout and routes taps
 * on the create-team and cancel views to the modal's handler methods. The constructor looks up
 * each view by id under source, and the lookup fails if a view is absent or of the wrong type. The
 * two clickable views are kept in private fields so unbind can later remove their listeners. The
 * constructor must run before unbind, and unbind may run only once, because a second call throws.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;

/**
 * Typed on T so that subclasses of JoinTeamLadderModal can reuse the same binding logic.
 */
public class JoinTeamLadderModal_ViewBinding<T extends JoinTeamLadderModal> implements Unbinder {
    protected T target;

    /**
     * Holds the create-team view only so unbind can detach its click listener.
     */
    private View view2131624579;

    /**
     * Holds the cancel view only so unbind can detach its click listener.
     */
    private View view2131624578;

    @UiThread
    public JoinTeamLadderModal_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the failure message if the view is missing or cannot
        // be cast.
        target.mLadderRules = Utils.findRequiredViewAsType(source, R.id.cb_ladder_rules, "field 'mLadderRules'", GamebattlesCheckBox.class);
        // A single lookup serves both the field and the click handler, so the description names
        // both.
        view = Utils.findRequiredView(source, R.id.create_team_action, "field 'mCreateTeamText' and method 'onCreateTeamClick'");
        target.mCreateTeamText = Utils.castView(view, R.id.create_team_action, "field 'mCreateTeamText'", TextView.class);
        view2131624579 = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap reaches
        // onCreateTeamClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateTeamClick();
            }
        });
        target.mTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'mTeamName'", EditText.class);
        target.mLadderEntryFee = Utils.findRequiredViewAsType(source, R.id.ladder_entry_fee, "field 'mLadderEntryFee'", TextView.class);
        target.mLadderName = Utils.findRequiredViewAsType(source, R.id.ladder_name, "field 'mLadderName'", TextView.class);
        target.mCreditBalance = Utils.findRequiredViewAsType(source, R.id.credit_balance, "field 'mCreditBalance'", TextView.class);
        target.mEntryFeeText = Utils.findRequiredViewAsType(source, R.id.entry_fee_text, "field 'mEntryFeeText'", TextView.class);
        target.mLadderGame = Utils.findRequiredViewAsType(source, R.id.ladder_game, "field 'mLadderGame'", TextView.class);
        target.mGuidPlatformText = Utils.findRequiredViewAsType(source, R.id.guid_platform, "field 'mGuidPlatformText'", TextView.class);
        target.mGuidTitle = Utils.findRequiredViewAsType(source, R.id.guid_title, "field 'mGuidTitle'", TextView.class);
        target.mGuidEdittext = Utils.findRequiredViewAsType(source, R.id.et_guid, "field 'mGuidEdittext'", EditText.class);
        target.mGuidLayout = Utils.findRequiredViewAsType(source, R.id.guid_layout, "field 'mGuidLayout'", LinearLayout.class);
        target.mGamerTagContainer = Utils.findRequiredViewAsType(source, R.id.gamertag_container, "field 'mGamerTagContainer'", LinearLayout.class);
        target.mGamerTagEdittext = Utils.findRequiredViewAsType(source, R.id.et_gamertag, "field 'mGamerTagEdittext'", EditText.class);
        // The cancel view is looked up only to attach a click handler; no field on the modal
        // receives it.
        view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onCancelClick'");
        view2131624578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so calling it twice fails here instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLadderRules = null;
        target.mCreateTeamText = null;
        target.mTeamName = null;
        target.mLadderEntryFee = null;
        target.mLadderName = null;
        target.mCreditBalance = null;
        target.mEntryFeeText = null;
        target.mLadderGame = null;
        target.mGuidPlatformText = null;
        target.mGuidTitle = null;
        target.mGuidEdittext = null;
        target.mGuidLayout = null;
        target.mGamerTagContainer = null;
        target.mGamerTagEdittext = null;

        // Removing the listeners breaks the link from the views back to target that the anonymous
        // listeners captured.
        view2131624579.setOnClickListener(null);
        view2131624579 = null;
        view2131624578.setOnClickListener(null);
        view2131624578 = null;

        // Clearing target arms the guard above for any later unbind call.
        this.target = null;
    }
}
