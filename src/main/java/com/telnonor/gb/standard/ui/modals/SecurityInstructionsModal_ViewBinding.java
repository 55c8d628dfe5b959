/*
 * Connects the security instructions modal's "got it" view to its click handler and removes that
 * connection on unbind. The constructor looks up the required view in the inflated layout and
 * keeps a reference to it. It then installs a debouncing listener that forwards each tap to
 * onClickGotIt.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class SecurityInstructionsModal_ViewBinding<T extends SecurityInstructionsModal> implements Unbinder {
  protected T target;

  private View view2131624079;

  @UiThread
  public SecurityInstructionsModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the handler in that error.
    view = Utils.findRequiredView(source, R.id.tv_got_it, "method 'onClickGotIt'");
    view2131624079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGotIt();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    // A second unbind call fails here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view2131624079.setOnClickListener(null);
    view2131624079 = null;

    this.target = null;
  }
}
