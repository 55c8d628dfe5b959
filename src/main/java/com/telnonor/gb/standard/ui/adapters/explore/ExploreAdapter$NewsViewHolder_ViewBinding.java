/*
 * Finds the news container, a LinearLayout, by id and stores it in the holder. Unbinding clears
 * it, and a second unbind throws.
 */
package com.telnonor.gb.standard.ui.adapters.explore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class ExploreAdapter$NewsViewHolder_ViewBinding<T extends ExploreAdapter.NewsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExploreAdapter$NewsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.news_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;

    this.target = null;
  }
}
