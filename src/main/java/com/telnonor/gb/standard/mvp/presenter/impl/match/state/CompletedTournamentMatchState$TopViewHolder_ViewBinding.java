/*
 * Looks up the eleven views of a completed tournament match's header in an inflated layout and
 * writes them into a TopViewHolder's fields, then clears them again on unbind. The constructor
 * keeps the holder in target so unbind can reach it. unbind nulls every field and then target, so
 * a second unbind throws.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class CompletedTournamentMatchState$TopViewHolder_ViewBinding<T extends CompletedTournamentMatchState.TopViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompletedTournamentMatchState$TopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the requested class, so the
    // layout must hold all eleven ids with matching widget types.
    target.mPremiumMatchCard = Utils.findRequiredViewAsType(source, R.id.premium_match_card, "field 'mPremiumMatchCard'", LinearLayout.class);
    target.mLeftTeamWrapper = Utils.findRequiredViewAsType(source, R.id.left_team_wrapper, "field 'mLeftTeamWrapper'", LinearLayout.class);
    target.mRightTeamWrapper = Utils.findRequiredViewAsType(source, R.id.right_team_wrapper, "field 'mRightTeamWrapper'", LinearLayout.class);
    target.mLeftTeamAvatar = Utils.findRequiredViewAsType(source, R.id.left_team_avatar, "field 'mLeftTeamAvatar'", RoundedImageView.class);
    target.mRightTeamAvatar = Utils.findRequiredViewAsType(source, R.id.right_team_avatar, "field 'mRightTeamAvatar'", RoundedImageView.class);
    target.mLeftTeamName = Utils.findRequiredViewAsType(source, R.id.left_team_name, "field 'mLeftTeamName'", TextView.class);
    target.mWinnerLabelLeft = Utils.findRequiredViewAsType(source, R.id.winner_label_left, "field 'mWinnerLabelLeft'", TextView.class);
    target.mYourTeamLabel = Utils.findRequiredViewAsType(source, R.id.your_team_label, "field 'mYourTeamLabel'", TextView.class);
    target.mRightTeamName = Utils.findRequiredViewAsType(source, R.id.right_team_name, "field 'mRightTeamName'", TextView.class);
    target.mWinnerLabelRight = Utils.findRequiredViewAsType(source, R.id.winner_label_right, "field 'mWinnerLabelRight'", TextView.class);
    target.mOpponentLabel = Utils.findRequiredViewAsType(source, R.id.opponent_label, "field 'mOpponentLabel'", TextView.class);
  }

  /**
   * CallSuper makes a subclass that overrides unbind still call this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is only null after an earlier unbind has finished, so this check catches a double
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPremiumMatchCard = null;
    target.mLeftTeamWrapper = null;
    target.mRightTeamWrapper = null;
    target.mLeftTeamAvatar = null;
    target.mRightTeamAvatar = null;
    target.mLeftTeamName = null;
    target.mWinnerLabelLeft = null;
    target.mYourTeamLabel = null;
    target.mRightTeamName = null;
    target.mWinnerLabelRight = null;
    target.mOpponentLabel = null;

    this.target = null;
  }
}
