/*
 * Connects the ladder screen's layout to a LadderActivity. The constructor first runs the base
 * binding. It then finds each required view in source by resource id and stores it in the
 * activity's fields. It also links three clickable views to activity handlers through debouncing
 * listeners. Those three views are kept in this object's own fields because unbind needs them
 * later to remove their listeners. unbind reverses all of this by setting every activity field to
 * null and removing each listener, so it assumes the constructor finished.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

/**
 * The type parameter lets the same binding fill in a LadderActivity subclass without casts.
 */
public class LadderActivity_ViewBinding<T extends LadderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These views are kept only so unbind can remove the click listener set on each.
   */
  private View seeAllStandingsView;
  private View toggleDrawerView;
  private View backArrowView;

  @UiThread
  public LadderActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so the shared activity fields are set before the
    // ladder-specific ones below.
    super(target, source);

    // Each lookup throws an exception naming the quoted field if the id is missing or the view is
    // not of the given class. A layout missing any of these views therefore fails at bind time,
    // not on first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbarTitleWrapper = Utils.findRequiredViewAsType(source, R.id.toolbar_title_wrapper, "field 'mToolbarTitleWrapper'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mGameWithPlatform = Utils.findRequiredViewAsType(source, R.id.game_with_platform, "field 'mGameWithPlatform'", TextView.class);
    target.mLadderTitle = Utils.findRequiredViewAsType(source, R.id.ladder_title, "field 'mLadderTitle'", TextView.class);
    target.mLadderInfo = Utils.findRequiredViewAsType(source, R.id.ladder_info, "field 'mLadderInfo'", TextView.class);
    target.mNoStandings = Utils.findRequiredViewAsType(source, R.id.no_standings, "field 'mNoStandings'", TextView.class);
    target.mStandingsWrapper = Utils.findRequiredViewAsType(source, R.id.standings_wrapper, "field 'mStandingsWrapper'", LinearLayout.class);
    target.mStandingsContainer = Utils.findRequiredViewAsType(source, R.id.standings_container, "field 'mStandingsContainer'", LinearLayout.class);
    target.mBackdropImage = Utils.findRequiredViewAsType(source, R.id.ladder_backdrop_image, "field 'mBackdropImage'", ImageView.class);
    target.mImageSpinner = Utils.findRequiredViewAsType(source, R.id.image_spinner, "field 'mImageSpinner'", ProgressBar.class);
    target.mBottomHeaderPlaceholder = Utils.findRequiredViewAsType(source, R.id.bottom_header_placeholder, "field 'mBottomHeaderPlaceholder'", FrameLayout.class);
    target.mChallengesWrapper = Utils.findRequiredViewAsType(source, R.id.challenges_wrapper, "field 'mChallengesWrapper'", LinearLayout.class);
    target.mMyChallengesWrapper = Utils.findRequiredViewAsType(source, R.id.my_match_challenges_wrapper, "field 'mMyChallengesWrapper'", LinearLayout.class);
    target.mMyChallengesContainer = Utils.findRequiredViewAsType(source, R.id.my_match_challenges_container, "field 'mMyChallengesContainer'", LinearLayout.class);
    target.mOtherChallengesWrapper = Utils.findRequiredViewAsType(source, R.id.other_challenges_wrapper, "field 'mOtherChallengesWrapper'", LinearLayout.class);
    target.mOtherChallengesContainer = Utils.findRequiredViewAsType(source, R.id.other_challenges_container, "field 'mOtherChallengesContainer'", LinearLayout.class);
    // One local is reused for all three click targets, so each view is saved to its field before
    // the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.see_all_standings, "method 'onShowAllStandingsClick'");
    seeAllStandingsView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls the handler once.
    // The clicked view p0 is not passed on because the handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAllStandingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_drawer, "method 'onToggleDrawerClick'");
    toggleDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleDrawerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so the nulling below still has the
    // activity even if the superclass clears its own reference.
    T target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.mScrollView = null;
    target.mToolbarTitleWrapper = null;
    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;
    target.mGameWithPlatform = null;
    target.mLadderTitle = null;
    target.mLadderInfo = null;
    target.mNoStandings = null;
    target.mStandingsWrapper = null;
    target.mStandingsContainer = null;
    target.mBackdropImage = null;
    target.mImageSpinner = null;
    target.mBottomHeaderPlaceholder = null;
    target.mChallengesWrapper = null;
    target.mMyChallengesWrapper = null;
    target.mMyChallengesContainer = null;
    target.mOtherChallengesWrapper = null;
    target.mOtherChallengesContainer = null;

    // Each anonymous listener captures target, so a view that kept its listener would also keep
    // the activity reachable.
    seeAllStandingsView.setOnClickListener(null);
    seeAllStandingsView = null;
    toggleDrawerView.setOnClickListener(null);
    toggleDrawerView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
