/*
 * Fills and clears the title and check-box fields of a GenericSelectionListAdapter row holder. The
 * constructor runs from the holder's ButterKnife.bind call and looks up both views in the row by
 * id and required type. unbind nulls both fields and then the target, so it can run only once.
 */
package com.telnonor.gb.standard.ui.adapters.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class GenericSelectionListAdapter$ViewHolder_ViewBinding<T extends GenericSelectionListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GenericSelectionListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.selection_title, "field 'mTitle'", TextView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.selection_check, "field 'mCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mCheck = null;

    this.target = null;
  }
}
