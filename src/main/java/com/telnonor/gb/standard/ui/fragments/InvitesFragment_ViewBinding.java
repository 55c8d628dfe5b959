/*
 * Links the four view fields of an InvitesFragment to views found by id in a given root view, and
 * clears them again. The constructor performs the lookups; unbind sets the fields and the stored
 * target to null, so it can be called only once.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class InvitesFragment_ViewBinding<T extends InvitesFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards.
   */
  protected T target;

  @UiThread
  public InvitesFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has the wrong type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mProgressDialog = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressDialog'", GamebattlesProgressDialog.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.invites_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state_invites, "field 'mEmptyState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mProgressDialog = null;
    target.mRecyclerView = null;
    target.mEmptyState = null;

    // Clearing the target is what makes a repeated unbind detectable.
    this.target = null;
  }
}
