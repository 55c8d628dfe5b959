/*
 * Connects a match screen's fields to views in its layout and wires its back arrow, then undoes
 * both in unbind. The constructor calls the base constructor, looks up each required view by id
 * and type, stores it on the target, and attaches a click listener that forwards to
 * onBackArrowClick. unbind clears the same fields after the base unbind and detaches that
 * listener, for which the back arrow's view is kept in a field.
 */
package com.telnonor.gb.standard.ui.activities.match;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

public class MatchActivity_ViewBinding<T extends MatchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener; the listener captures target, so leaving it
   * set would keep the activity reachable from the view.
   */
  private View backArrowView;

  @UiThread
  public MatchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws, with the quoted field description in its message, if the id is absent
    // from source or the view has another type, so the layout must contain every one of these ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTopViewContainer = Utils.findRequiredViewAsType(source, R.id.top_view_placeholder, "field 'mTopViewContainer'", FrameLayout.class);
    target.mBottomViewContainer = Utils.findRequiredViewAsType(source, R.id.bottom_view_placeholder, "field 'mBottomViewContainer'", FrameLayout.class);
    target.mCompetitionCard = Utils.findRequiredViewAsType(source, R.id.competition_card, "field 'mCompetitionCard'", RelativeLayout.class);
    target.mCompetitionIcon = Utils.findRequiredViewAsType(source, R.id.competition_icon, "field 'mCompetitionIcon'", ImageView.class);
    target.mCompetitionTitle = Utils.findRequiredViewAsType(source, R.id.competition_title, "field 'mCompetitionTitle'", TextView.class);
    target.mCompetitionSubtitle = Utils.findRequiredViewAsType(source, R.id.competition_subtitle, "field 'mCompetitionSubtitle'", TextView.class);
    target.mLeftRosterContainer = Utils.findRequiredViewAsType(source, R.id.left_roster_container, "field 'mLeftRosterContainer'", LinearLayout.class);
    target.mRightRosterContainer = Utils.findRequiredViewAsType(source, R.id.right_roster_container, "field 'mRightRosterContainer'", LinearLayout.class);
    target.mMatchInfoContainer = Utils.findRequiredViewAsType(source, R.id.match_info_placeholder, "field 'mMatchInfoContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    backArrowView = view;
    // The debouncing listener drops repeat taps until it re-enables itself, so a quick double tap
    // calls onBackArrowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below works on it
    // whatever the base does with this.target.
    T target = this.target;

    super.unbind();

    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mScrollView = null;
    target.mTopViewContainer = null;
    target.mBottomViewContainer = null;
    target.mCompetitionCard = null;
    target.mCompetitionIcon = null;
    target.mCompetitionTitle = null;
    target.mCompetitionSubtitle = null;
    target.mLeftRosterContainer = null;
    target.mRightRosterContainer = null;
    target.mMatchInfoContainer = null;

    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
