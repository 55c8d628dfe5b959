/*
 * Finds the nested list of a block row by id, typed as a RecyclerView, and stores it in the
 * holder. Unbinding clears it, and unbinding twice throws.
 */
package com.telnonor.gb.standard.ui.adapters.explore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class ExploreAdapter$ListViewHolder_ViewBinding<T extends ExploreAdapter.ListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExploreAdapter$ListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.nested_list, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;

    this.target = null;
  }
}
