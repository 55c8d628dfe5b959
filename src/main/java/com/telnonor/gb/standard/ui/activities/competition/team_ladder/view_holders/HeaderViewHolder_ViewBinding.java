/*
 * Binds a HeaderViewHolder: the constructor finds each annotated id under the source view, casts
 * it and stores it in the holder's matching field, and unbind later sets those same fields back to
 * null. The binding keeps the holder as its target between the two calls, so each binding can be
 * unbound only once.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class HeaderViewHolder_ViewBinding<T extends HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'mCoverImage'", ImageView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mGamePlatformText = Utils.findRequiredViewAsType(source, R.id.game_platform_text, "field 'mGamePlatformText'", TextView.class);
    target.mLadderTitle = Utils.findRequiredViewAsType(source, R.id.ladder_title, "field 'mLadderTitle'", TextView.class);
    target.mSeasonPlatformText = Utils.findRequiredViewAsType(source, R.id.season_platform_text, "field 'mSeasonPlatformText'", TextView.class);
    target.mLadderLayout = Utils.findRequiredViewAsType(source, R.id.ladder_layout, "field 'mLadderLayout'", RelativeLayout.class);
    target.mFindMatchBtn = Utils.findRequiredViewAsType(source, R.id.btn_find_match, "field 'mFindMatchBtn'", Button.class);
    target.mAlertBoxLayout = Utils.findRequiredViewAsType(source, R.id.alert_box_layout, "field 'mAlertBoxLayout'", LinearLayout.class);
    target.mAlertBoxText = Utils.findRequiredViewAsType(source, R.id.alert_box_text, "field 'mAlertBoxText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCoverImage = null;
    target.mAvatar = null;
    target.mTeamName = null;
    target.mGamePlatformText = null;
    target.mLadderTitle = null;
    target.mSeasonPlatformText = null;
    target.mLadderLayout = null;
    target.mFindMatchBtn = null;
    target.mAlertBoxLayout = null;
    target.mAlertBoxText = null;

    // Dropping the target after clearing the fields makes any second unbind hit the check above.
    this.target = null;
  }
}
