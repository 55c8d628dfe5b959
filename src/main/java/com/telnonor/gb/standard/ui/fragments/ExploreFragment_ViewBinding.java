/*
 * Binds the Explore screen's pager, indicator, list, progress bar, scroll view and divider from an
 * inflated layout by id, and releases them again. The constructor fills each field of the target
 * with the view found under its id, cast to the field's type. unbind nulls those fields and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.CirclePageIndicator;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class ExploreFragment_ViewBinding<T extends ExploreFragment>
    implements Unbinder {

  protected T target;

  @UiThread public ExploreFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    target.mRecyclerViewExplore = Utils.findRequiredViewAsType(source, R.id.rv_explore, "field 'mRecyclerViewExplore'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The divider is kept as a plain View, so no type cast is asked for.
    target.mBlueDivider = Utils.findRequiredView(source, R.id.blue_divider, "field 'mBlueDivider'");
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // Stops a second unbind, or an unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.circlePageIndicator = null;
    target.mRecyclerViewExplore = null;
    target.mProgressBar = null;
    target.mScrollView = null;
    target.mBlueDivider = null;

    this.target = null;
  }
}
