/*
 * Finds the label view of a label row by id and stores it in the holder, then clears it on unbind.
 * A second unbind throws.
 */
package com.telnonor.gb.standard.ui.adapters.explore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class ExploreAdapter$LabelViewHolder_ViewBinding<T extends ExploreAdapter.LabelViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExploreAdapter$LabelViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLabel = null;

    this.target = null;
  }
}
