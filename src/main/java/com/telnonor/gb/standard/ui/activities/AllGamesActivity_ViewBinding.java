/*
 * Fills AllGamesActivity's recycler, progress dialog and scroll view fields from the layout, on
 * top of the optional toolbar views the base binding sets. Unlike those, these lookups are
 * required, so a layout missing any of the three ids fails here. unbind clears the three fields
 * after the base has cleared its own.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.AutofitRecyclerView;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class AllGamesActivity_ViewBinding<T extends AllGamesActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AllGamesActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_games, "field 'mRecyclerView'", AutofitRecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() because the base sets this.target to null and
    // throws if it is already null, so a second unbind fails there.
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mScrollView = null;
  }
}
