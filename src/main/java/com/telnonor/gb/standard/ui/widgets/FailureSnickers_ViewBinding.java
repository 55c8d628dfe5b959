/*
 * Fills the target's mIcon and mText from a source view in the constructor. unbind clears both
 * fields and drops the target, so a binding can be unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.telnonor.gb.standard.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

/**
 * Binds the views of FailureSnickers; a missing id or a view of another type throws.
 */
public class FailureSnickers_ViewBinding<T extends FailureSnickers> implements Unbinder {
  protected T target;

  @UiThread
  public FailureSnickers_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when R.id.icon is absent or is not an
    // ImageView.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIcon = null;
    target.mText = null;

    this.target = null;
  }
}
