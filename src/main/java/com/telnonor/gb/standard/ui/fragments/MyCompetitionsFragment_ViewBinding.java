/*
 * Looks up three views by id in the given source view and stores them in the fragment's fields
 * when constructed. unbind sets those fields back to null, so the fragment keeps no views once its
 * layout is gone. The binding holds the target until unbind, and a second unbind throws.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

/**
 * Binds the views of MyCompetitionsFragment; a missing id or a view of another type throws.
 */
public class MyCompetitionsFragment_ViewBinding<T extends MyCompetitionsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public MyCompetitionsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ScrollAwareRecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mEmptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_competitions, "field 'mEmptyStateLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mEmptyStateLayout = null;

    // Cleared last, so any later unbind call fails the check above instead of clearing the fields
    // again.
    this.target = null;
  }
}
