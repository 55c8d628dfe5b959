/*
 * Wires a TeamStandingViewHolder to a standing row. The constructor fills ten view fields from
 * source by id and routes clicks on the team_wrapper view to the holder's onTeamClick; unbind
 * reverses both. unbind may run only once, because a second call finds target null and throws.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class LadderStateUtil$TeamStandingViewHolder_ViewBinding<T extends LadderStateUtil.TeamStandingViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the wrapper view only so unbind can detach its click listener; the holder itself has no
   * field for it.
   */
  private View mTeamWrapperView;

  @UiThread
  public LadderStateUtil$TeamStandingViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTeamAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mTeamAvatar'", RoundedImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mCurrentStreak = Utils.findRequiredViewAsType(source, R.id.current_streak, "field 'mCurrentStreak'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
    target.mRankSuffix = Utils.findRequiredViewAsType(source, R.id.rank_suffix, "field 'mRankSuffix'", TextView.class);
    target.mWins = Utils.findRequiredViewAsType(source, R.id.wins, "field 'mWins'", TextView.class);
    target.mLoses = Utils.findRequiredViewAsType(source, R.id.loses, "field 'mLoses'", TextView.class);
    target.mExperience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'mExperience'", TextView.class);
    target.mNavigateArrow = Utils.findRequiredViewAsType(source, R.id.navigate_arrow, "field 'mNavigateArrow'", ImageView.class);
    // mBottomLine is looked up as a plain View, so any view type carrying the line id is accepted.
    target.mBottomLine = Utils.findRequiredView(source, R.id.line, "field 'mBottomLine'");
    // The description names the click method rather than a field, so a missing team_wrapper id
    // reports which handler could not be bound.
    View view = Utils.findRequiredView(source, R.id.team_wrapper, "method 'onTeamClick'");
    mTeamWrapperView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onTeamClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTeamAvatar = null;
    target.mTeamName = null;
    target.mCurrentStreak = null;
    target.mRank = null;
    target.mRankSuffix = null;
    target.mWins = null;
    target.mLoses = null;
    target.mExperience = null;
    target.mNavigateArrow = null;
    target.mBottomLine = null;

    // Clearing the listener drops the view's reference to the anonymous listener and, through it,
    // to target.
    mTeamWrapperView.setOnClickListener(null);
    mTeamWrapperView = null;

    this.target = null;
  }
}
