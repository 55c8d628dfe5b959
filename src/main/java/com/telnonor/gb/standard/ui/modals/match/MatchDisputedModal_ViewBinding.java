/*
 * Connects the disputed-match modal's two buttons to its click methods and later detaches them;
 * the constructor has to run against the inflated view before any click, and unbind may run only
 * once.
 */
package com.telnonor.gb.standard.ui.modals.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MatchDisputedModal_ViewBinding<T extends MatchDisputedModal> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this button's click listener and drop the reference.
   */
  private View view2131624603;

  private View view2131624737;

  @UiThread
  public MatchDisputedModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this view, quoting the description, so a
    // removed or renamed button fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.submit_ticket, "method 'onSubmitTicketClick'");
    view2131624603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.later, "method 'onLaterClick'");
    view2131624737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131624603.setOnClickListener(null);
    view2131624603 = null;
    view2131624737.setOnClickListener(null);
    view2131624737 = null;

    // Cleared last so that the null check above catches any repeated unbind.
    this.target = null;
  }
}
