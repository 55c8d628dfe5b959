/*
 * Binds the unlink modal's message view into mUnlinkText and routes its two buttons to
 * onUnlinkAccountClick and onLinkDifferentAccountClick. Each button keeps its own view reference
 * so unbind can remove its listener. unbind also nulls the text field, and after that the
 * fragment's bound fields must not be used.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class UnlinkAccountModal_ViewBinding<T extends UnlinkAccountModal> implements Unbinder {
  protected T target;

  private View view2131624762;

  private View view2131624763;

  @UiThread
  public UnlinkAccountModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks that it is a TextView, failing with
    // the field name if either step fails.
    target.mUnlinkText = Utils.findRequiredViewAsType(source, R.id.unlink_acc_text, "field 'mUnlinkText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unlink_account, "method 'onUnlinkAccountClick'");
    view2131624762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlinkAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_different_acc, "method 'onLinkDifferentAccountClick'");
    view2131624763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkDifferentAccountClick();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    // Copied to a local so that target.mUnlinkText can be cleared below before this.target is
    // nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUnlinkText = null;

    view2131624762.setOnClickListener(null);
    view2131624762 = null;
    view2131624763.setOnClickListener(null);
    view2131624763 = null;

    this.target = null;
  }
}
