/*
 * Binds all 22 views of the completed-ladder top layout into the matching TopViewHolder fields,
 * and clears them again in unbind. The constructor looks up each id in source and casts the view
 * to the field's declared type. unbind nulls the same fields and then the target reference, so a
 * second unbind call fails fast.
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

public class CompletedLadderMatchState$TopViewHolder_ViewBinding<T extends CompletedLadderMatchState.TopViewHolder> implements Unbinder {
  /**
   * This is the holder being bound. It is set to null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public CompletedLadderMatchState$TopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // class. The layout must therefore contain every id below with the matching widget type:
    // won_match_label must be a LinearLayout, for example, while lost_match_label must be a
    // TextView.
    target.mPremiumMatchCard = Utils.findRequiredViewAsType(source, R.id.premium_match_card, "field 'mPremiumMatchCard'", LinearLayout.class);
    target.mMatchResultLabel = Utils.findRequiredViewAsType(source, R.id.match_result_label, "field 'mMatchResultLabel'", LinearLayout.class);
    target.mWonMatchLabel = Utils.findRequiredViewAsType(source, R.id.won_match_label, "field 'mWonMatchLabel'", LinearLayout.class);
    target.mLostMatchLabel = Utils.findRequiredViewAsType(source, R.id.lost_match_label, "field 'mLostMatchLabel'", TextView.class);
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
    target.mTeamXpWrapper = Utils.findRequiredViewAsType(source, R.id.team_xp_wrapper, "field 'mTeamXpWrapper'", LinearLayout.class);
    target.mTeamXpUpdate = Utils.findRequiredViewAsType(source, R.id.team_xp_update, "field 'mTeamXpUpdate'", TextView.class);
    target.mUserUpdatesWrapper = Utils.findRequiredViewAsType(source, R.id.user_updates_wrapper, "field 'mUserUpdatesWrapper'", LinearLayout.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", RoundedImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserXpUpdate = Utils.findRequiredViewAsType(source, R.id.user_xp_update, "field 'mUserXpUpdate'", TextView.class);
    target.mProPointsWrapper = Utils.findRequiredViewAsType(source, R.id.pro_points_wrapper, "field 'mProPointsWrapper'", LinearLayout.class);
    target.mProPointsUpdate = Utils.findRequiredViewAsType(source, R.id.pro_points_update, "field 'mProPointsUpdate'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this method. Calling unbind
   * twice throws IllegalStateException, because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view references lets the holder outlive the layout without keeping its views
    // reachable.
    target.mPremiumMatchCard = null;
    target.mMatchResultLabel = null;
    target.mWonMatchLabel = null;
    target.mLostMatchLabel = null;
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
    target.mTeamXpWrapper = null;
    target.mTeamXpUpdate = null;
    target.mUserUpdatesWrapper = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserXpUpdate = null;
    target.mProPointsWrapper = null;
    target.mProPointsUpdate = null;

    // Cleared last so that the null check above catches any later call.
    this.target = null;
  }
}
