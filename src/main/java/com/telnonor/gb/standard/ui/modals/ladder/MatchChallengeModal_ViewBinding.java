/*
 * Wires a match-challenge modal's layout to its fields and click handlers, in the ButterKnife
 * view-binding pattern. The constructor looks up each required view in the inflated source by
 * resource id and stores it into the target's fields. It also attaches debounced click listeners
 * to the accept and delete buttons, which call back into the target. The two clickable views are
 * kept in this object's own fields so that unbind can detach their listeners later. unbind clears
 * every field the constructor set, so it must come after the constructor and can succeed only once
 * per binding.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MatchChallengeModal_ViewBinding<T extends MatchChallengeModal> implements Unbinder {
  /**
   * Modal being bound; unbind sets this to null, which is how a repeated unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the accept button's listener; the target's typed Button field
   * is cleared separately.
   */
  private View mAcceptMatchChallengeView;

  private View mDeleteMatchChallengeView;

  /**
   * Must run on the UI thread, after the layout holding every id below has been inflated; the
   * findRequired lookups fail on a missing or wrongly typed view, and the description string names
   * the affected field or method in that failure.
   */
  @UiThread
  public MatchChallengeModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMyChallengeLabel = Utils.findRequiredViewAsType(source, R.id.my_challenge_label, "field 'mMyChallengeLabel'", TextView.class);
    target.mMatchType = Utils.findRequiredViewAsType(source, R.id.match_type, "field 'mMatchType'", TextView.class);
    target.mDateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'mDateTime'", TextView.class);
    target.mPlayers = Utils.findRequiredViewAsType(source, R.id.players, "field 'mPlayers'", TextView.class);
    target.mBestOf = Utils.findRequiredViewAsType(source, R.id.best_of, "field 'mBestOf'", TextView.class);
    target.mCustomMapsets = Utils.findRequiredViewAsType(source, R.id.custom_mapsets, "field 'mCustomMapsets'", TextView.class);
    target.mAdditionalSettingsContainer = Utils.findRequiredViewAsType(source, R.id.additional_settings_container, "field 'mAdditionalSettingsContainer'", LinearLayout.class);
    target.mTeamInfoWrapper = Utils.findRequiredViewAsType(source, R.id.team_info_wrapper, "field 'mTeamInfoWrapper'", LinearLayout.class);
    target.mPremiumXpBonus = Utils.findRequiredViewAsType(source, R.id.premium_xp_bonus, "field 'mPremiumXpBonus'", TextView.class);
    target.mPremiumMatch = Utils.findRequiredViewAsType(source, R.id.premium_match, "field 'mPremiumMatch'", TextView.class);
    target.mDisputePercentage = Utils.findRequiredViewAsType(source, R.id.dispute_percent, "field 'mDisputePercentage'", TextView.class);
    // Looked up untyped first because the same view serves both the typed field and the click
    // listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.accept_match_challenge, "field 'mAcceptMatchChallenge' and method 'onAcceptMatchChallengeClick'");
    target.mAcceptMatchChallenge = Utils.castView(view, R.id.accept_match_challenge, "field 'mAcceptMatchChallenge'", Button.class);
    mAcceptMatchChallengeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap runs
    // onAcceptMatchChallengeClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptMatchChallengeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_match_challenge, "field 'mDeleteMatchChallenge' and method 'onDeleteMatchChallengeClick'");
    target.mDeleteMatchChallenge = Utils.castView(view, R.id.delete_match_challenge, "field 'mDeleteMatchChallenge'", Button.class);
    mDeleteMatchChallengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteMatchChallengeClick();
      }
    });
    target.mMemberInfoMessage = Utils.findRequiredViewAsType(source, R.id.member_info_message, "field 'mMemberInfoMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyChallengeLabel = null;
    target.mMatchType = null;
    target.mDateTime = null;
    target.mPlayers = null;
    target.mBestOf = null;
    target.mCustomMapsets = null;
    target.mAdditionalSettingsContainer = null;
    target.mTeamInfoWrapper = null;
    target.mPremiumXpBonus = null;
    target.mPremiumMatch = null;
    target.mDisputePercentage = null;
    target.mAcceptMatchChallenge = null;
    target.mDeleteMatchChallenge = null;
    target.mMemberInfoMessage = null;

    // Removing the listeners before dropping the references stops the views from keeping anonymous
    // listeners that still point at the target.
    mAcceptMatchChallengeView.setOnClickListener(null);
    mAcceptMatchChallengeView = null;
    mDeleteMatchChallengeView.setOnClickListener(null);
    mDeleteMatchChallengeView = null;

    this.target = null;
  }
}
