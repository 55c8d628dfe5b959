/*
 * Finds the title, summary, learn-more and dismiss views of an alert row and stores them in the
 * holder's fields, then sets them back to null on unbind. The two buttons are kept as plain Views.
 */
package com.telnonor.gb.standard.ui.adapters.explore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class AlertAdapterDelegate$AlertViewHolder_ViewBinding<T extends AlertAdapterDelegate.AlertViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AlertAdapterDelegate$AlertViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'mSummary'", TextView.class);
    target.mLearnMore = Utils.findRequiredView(source, R.id.learn_more, "field 'mLearnMore'");
    target.mDismiss = Utils.findRequiredView(source, R.id.dismiss, "field 'mDismiss'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSummary = null;
    target.mLearnMore = null;
    target.mDismiss = null;

    this.target = null;
  }
}
