/*
 * Binds the list and empty-state views of BracketItemFragment from an inflated layout by id, and
 * releases them again. The constructor fills the target's fields with the views found under their
 * ids, cast to the field types. unbind nulls those fields and drops the target, so it can succeed
 * only once.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class BracketItemFragment_ViewBinding<T extends BracketItemFragment>
    implements Unbinder {

  protected T target;

  @UiThread public BracketItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBracketContainer = Utils.findRequiredViewAsType(source, R.id.bracket_container, "field 'mBracketContainer'", ScrollAwareRecyclerView.class);
    target.mEmptyStateBracket = Utils.findRequiredViewAsType(source, R.id.empty_state_bracket, "field 'mEmptyStateBracket'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBracketContainer = null;
    target.mEmptyStateBracket = null;

    this.target = null;
  }
}
