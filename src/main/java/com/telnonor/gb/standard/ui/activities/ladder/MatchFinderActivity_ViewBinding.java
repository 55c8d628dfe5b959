/*
 * Binds the match finder screen's views to fields on its activity and wires two debounced click
 * handlers, then undoes all of it in unbind. The constructor lets the base binding run first, then
 * looks up each view by resource id in source. If an id is missing or its view has the wrong type,
 * the lookup throws, and the message names the quoted field or method. Views that receive clicks
 * are kept in private fields here so unbind can later detach their listeners.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

import eightbitlab.com.blurview.BlurView;

public class MatchFinderActivity_ViewBinding<T extends MatchFinderActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MatchFinderActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", FrameLayout.class);
    target.mBlurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'mBlurView'", BlurView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    // The create-challenge button is both a field and a click target, so it is looked up once as a
    // plain View, cast for the field, and the same instance is saved for unbind.
    View view = Utils.findRequiredView(source, R.id.create_match_challenge, "field 'mCreateMatchChallenge' and method 'onClickCreateChallenge'");
    target.mCreateMatchChallenge = Utils.castView(view, R.id.create_match_challenge, "field 'mCreateMatchChallenge'", Button.class);
    mCreateMatchChallengeView = view;
    // DebouncingOnClickListener ignores repeat taps until the current one has been handled, so a
    // quick double tap calls onClickCreateChallenge only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateChallenge();
      }
    });
    target.mSpinnerEmptyStateWrapper = Utils.findRequiredViewAsType(source, R.id.spinner_empty_state_wrapper, "field 'mSpinnerEmptyStateWrapper'", FrameLayout.class);
    target.mLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'mLoadingSpinner'", ProgressBar.class);
    target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'mEmptyState'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ScrollAwareRecyclerView.class);
    target.mRecyclerViewWrapper = Utils.findRequiredViewAsType(source, R.id.recycler_view_wrapper, "field 'mRecyclerViewWrapper'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back arrow has no field on target; only its click is bound, so the view is reachable
    // only through mBackArrowView.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    mBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind(), so the clearing below uses the activity passed
    // in at construction, whatever the base class does with this.target.
    T target = (T) this.target;
    super.unbind();

    target.mRootView = null;
    target.mBlurView = null;
    target.mToolbar = null;
    target.mToolbarSubtitle = null;
    target.mCreateMatchChallenge = null;
    target.mSpinnerEmptyStateWrapper = null;
    target.mLoadingSpinner = null;
    target.mEmptyState = null;
    target.mRecyclerView = null;
    target.mRecyclerViewWrapper = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listeners breaks the link from each view to an anonymous class that captures
    // target, so the view tree no longer keeps the activity reachable.
    mCreateMatchChallengeView.setOnClickListener(null);
    mCreateMatchChallengeView = null;
    mBackArrowView.setOnClickListener(null);
    mBackArrowView = null;
  }

  /**
   * Set only in the constructor and nulled in unbind, so a second unbind call throws
   * NullPointerException here.
   */
  private View mCreateMatchChallengeView;

  private View mBackArrowView;
}
