/*
 * Binds each of HeaderViewHolder's twelve fields by finding its id in the source view and checking
 * its type. unbind nulls the same fields again and refuses a second call.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class HeaderViewHolder_ViewBinding<T extends HeaderViewHolder> implements Unbinder {
  /**
   * Kept so unbind can reach the fields. A null value means the bindings have already been
   * cleared.
   */
  protected T target;

  @UiThread
  public HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description only appears in the error raised when the id is missing or the
    // view has the wrong type.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'mCover'", ImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mGamePlatformText = Utils.findRequiredViewAsType(source, R.id.game_platform_text, "field 'mGamePlatformText'", TextView.class);
    target.mCompetitionName = Utils.findRequiredViewAsType(source, R.id.competition_name, "field 'mCompetitionName'", TextView.class);
    target.mCompetitionInfo = Utils.findRequiredViewAsType(source, R.id.competition_info, "field 'mCompetitionInfo'", TextView.class);
    target.mNextMatchLayout = Utils.findRequiredViewAsType(source, R.id.next_match_layout, "field 'mNextMatchLayout'", RelativeLayout.class);
    target.mTournamentBlock = Utils.findRequiredViewAsType(source, R.id.tournament_block, "field 'mTournamentBlock'", RelativeLayout.class);
    target.mOpponentTeamHeader = Utils.findRequiredViewAsType(source, R.id.header_opponent_team, "field 'mOpponentTeamHeader'", TextView.class);
    target.mHeaderRound = Utils.findRequiredViewAsType(source, R.id.header_round, "field 'mHeaderRound'", TextView.class);
    target.mAlertBoxLayout = Utils.findRequiredViewAsType(source, R.id.alert_box_layout, "field 'mAlertBoxLayout'", LinearLayout.class);
    target.mAlertBoxText = Utils.findRequiredViewAsType(source, R.id.alert_box_text, "field 'mAlertBoxText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check and throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mCover = null;
    target.mTeamName = null;
    target.mGamePlatformText = null;
    target.mCompetitionName = null;
    target.mCompetitionInfo = null;
    target.mNextMatchLayout = null;
    target.mTournamentBlock = null;
    target.mOpponentTeamHeader = null;
    target.mHeaderRound = null;
    target.mAlertBoxLayout = null;
    target.mAlertBoxText = null;

    // Clearing the reference last is what makes any later unbind call detectable.
    this.target = null;
  }
}
