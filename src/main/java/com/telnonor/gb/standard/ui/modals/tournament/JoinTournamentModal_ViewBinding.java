/*
 * Fills a JoinTournamentModal's view fields from its inflated layout and hooks up its create-team
 * and cancel clicks. The constructor looks up each view by resource id in the source hierarchy,
 * casts it to the field's declared type and assigns it straight into the modal. The two clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later.
 * unbind must come after the constructor and can run only once: it clears every modal field and
 * both listeners, then drops target, so a second call throws.
 */
package com.telnonor.gb.standard.ui.modals.tournament;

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

public class JoinTournamentModal_ViewBinding<T extends JoinTournamentModal> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null target is what marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept here so unbind can still reach the create-team view and remove its listener after the
   * modal's own field is nulled.
   */
  private View view2131624579;

  private View view2131624578;

  @UiThread
  public JoinTournamentModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_tournament_rules, "field 'mCheckBox'", GamebattlesCheckBox.class);
    // One lookup serves both a field and a click handler, so the view is fetched untyped here and
    // cast on the next line; the description string names both uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.create_team_action, "field 'mCreateTeamText' and method 'onCreateTeam'");
    target.mCreateTeamText = Utils.castView(view, R.id.create_team_action, "field 'mCreateTeamText'", TextView.class);
    view2131624579 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onCreateTeam
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTeam();
      }
    });
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'mTeamName'", EditText.class);
    target.mTournamentEntryFee = Utils.findRequiredViewAsType(source, R.id.tournament_entry_fee, "field 'mTournamentEntryFee'", TextView.class);
    target.mTournamentName = Utils.findRequiredViewAsType(source, R.id.tournament_name, "field 'mTournamentName'", TextView.class);
    target.mCreditBalance = Utils.findRequiredViewAsType(source, R.id.credit_balance, "field 'mCreditBalance'", TextView.class);
    target.mEntryFeeText = Utils.findRequiredViewAsType(source, R.id.entry_fee_text, "field 'mEntryFeeText'", TextView.class);
    target.mTournamentGame = Utils.findRequiredViewAsType(source, R.id.tournament_game, "field 'mTournamentGame'", TextView.class);
    target.mGuidPlatformText = Utils.findRequiredViewAsType(source, R.id.guid_platform, "field 'mGuidPlatformText'", TextView.class);
    target.mGuidTitle = Utils.findRequiredViewAsType(source, R.id.guid_title, "field 'mGuidTitle'", TextView.class);
    target.mGuidEdittext = Utils.findRequiredViewAsType(source, R.id.et_guid, "field 'mGuidEdittext'", EditText.class);
    target.mGuidLayout = Utils.findRequiredViewAsType(source, R.id.guid_layout, "field 'mGuidLayout'", LinearLayout.class);
    target.mGamerTagContainer = Utils.findRequiredViewAsType(source, R.id.gamertag_container, "field 'mGamerTagContainer'", LinearLayout.class);
    target.mGamerTagEdittext = Utils.findRequiredViewAsType(source, R.id.et_gamertag, "field 'mGamerTagEdittext'", EditText.class);
    // The cancel view has no field on the modal; this object's field is its only reference, kept
    // solely so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onCancel'");
    view2131624578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckBox = null;
    target.mCreateTeamText = null;
    target.mTeamName = null;
    target.mTournamentEntryFee = null;
    target.mTournamentName = null;
    target.mCreditBalance = null;
    target.mEntryFeeText = null;
    target.mTournamentGame = null;
    target.mGuidPlatformText = null;
    target.mGuidTitle = null;
    target.mGuidEdittext = null;
    target.mGuidLayout = null;
    target.mGamerTagContainer = null;
    target.mGamerTagEdittext = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // captures target and would keep the modal reachable through the views.
    view2131624579.setOnClickListener(null);
    view2131624579 = null;
    view2131624578.setOnClickListener(null);
    view2131624578 = null;

    this.target = null;
  }
}
