/*
 * Binds a StandingViewHolder by looking up twelve ids under the source view and writing each cast
 * view into the holder, then undoes that in unbind. Construction and unbind must come in that
 * order and unbind only once per binding, since the target is cleared at the end and a repeat call
 * throws.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class StandingViewHolder_ViewBinding<T extends StandingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StandingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
    target.mRankSuffix = Utils.findRequiredViewAsType(source, R.id.rankSuffix, "field 'mRankSuffix'", TextView.class);
    target.mStandings = Utils.findRequiredViewAsType(source, R.id.standings, "field 'mStandings'", TextView.class);
    target.mBestStreak = Utils.findRequiredViewAsType(source, R.id.best_streak, "field 'mBestStreak'", TextView.class);
    target.mCurrentStreak = Utils.findRequiredViewAsType(source, R.id.current_streak, "field 'mCurrentStreak'", TextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", TextView.class);
    target.mXpProgressBar = Utils.findRequiredViewAsType(source, R.id.xp_progress_bar, "field 'mXpProgressBar'", ProgressBar.class);
    target.mLevelUpXp = Utils.findRequiredViewAsType(source, R.id.level_up_xp, "field 'mLevelUpXp'", TextView.class);
    target.mRankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'mRankLayout'", LinearLayout.class);
    target.mUnranked = Utils.findRequiredViewAsType(source, R.id.unranked, "field 'mUnranked'", TextView.class);
    target.mNoMatchesLayout = Utils.findRequiredViewAsType(source, R.id.no_matches_layout, "field 'mNoMatchesLayout'", LinearLayout.class);
    target.mTeamStandingLayout = Utils.findRequiredViewAsType(source, R.id.team_standing_layout, "field 'mTeamStandingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise clear an already cleared holder
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRank = null;
    target.mRankSuffix = null;
    target.mStandings = null;
    target.mBestStreak = null;
    target.mCurrentStreak = null;
    target.mLevel = null;
    target.mXpProgressBar = null;
    target.mLevelUpXp = null;
    target.mRankLayout = null;
    target.mUnranked = null;
    target.mNoMatchesLayout = null;
    target.mTeamStandingLayout = null;

    // Clearing the target last ties the guard above to the field clearing just done.
    this.target = null;
  }
}
