/*
 * Base binding for top holders: it fills the team-card fields of a GenericTopViewHolder from the
 * given root view. These are the premium card, the left and right team wrappers, avatars and
 * names, and the "your team" and opponent labels, plus an optional state label. Subclass bindings,
 * such as the cancellation one, call this constructor first. unbind nulls every field and then the
 * target, after which a second call throws.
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

public class MatchStateUtil$GenericTopViewHolder_ViewBinding<T extends MatchStateUtil.GenericTopViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MatchStateUtil$GenericTopViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The state label is looked up as optional, matching its Nullable field, so a layout without
    // match_state_label still binds and leaves the field null. Every other id here is required and
    // throws when it is absent.
    target.mMatchStateLabel = Utils.findOptionalViewAsType(source, R.id.match_state_label, "field 'mMatchStateLabel'", TextView.class);
    target.mPremiumMatchCard = Utils.findRequiredViewAsType(source, R.id.premium_match_card, "field 'mPremiumMatchCard'", LinearLayout.class);
    target.mLeftTeamWrapper = Utils.findRequiredViewAsType(source, R.id.left_team_wrapper, "field 'mLeftTeamWrapper'", LinearLayout.class);
    // Avatars are bound as RoundedImageView, so the views with these ids must be of that type or
    // the type check fails.
    target.mLeftTeamAvatar = Utils.findRequiredViewAsType(source, R.id.left_team_avatar, "field 'mLeftTeamAvatar'", RoundedImageView.class);
    target.mLeftTeamName = Utils.findRequiredViewAsType(source, R.id.left_team_name, "field 'mLeftTeamName'", TextView.class);
    target.mYourTeamLabel = Utils.findRequiredViewAsType(source, R.id.your_team_label, "field 'mYourTeamLabel'", TextView.class);
    target.mRightTeamWrapper = Utils.findRequiredViewAsType(source, R.id.right_team_wrapper, "field 'mRightTeamWrapper'", LinearLayout.class);
    target.mRightTeamAvatar = Utils.findRequiredViewAsType(source, R.id.right_team_avatar, "field 'mRightTeamAvatar'", RoundedImageView.class);
    target.mRightTeamName = Utils.findRequiredViewAsType(source, R.id.right_team_name, "field 'mRightTeamName'", TextView.class);
    target.mOpponentLabel = Utils.findRequiredViewAsType(source, R.id.opponent_label, "field 'mOpponentLabel'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; failing here stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMatchStateLabel = null;
    target.mPremiumMatchCard = null;
    target.mLeftTeamWrapper = null;
    target.mLeftTeamAvatar = null;
    target.mLeftTeamName = null;
    target.mYourTeamLabel = null;
    target.mRightTeamWrapper = null;
    target.mRightTeamAvatar = null;
    target.mRightTeamName = null;
    target.mOpponentLabel = null;

    this.target = null;
  }
}
