/*
 * Links the LeaveTeamModal layout to the modal: it fills mContentText and sends clicks on the
 * leave and cancel views to onClickLeave and onClickCancel. Both clickable views are kept so that
 * unbind can remove their listeners, clear the text field and let go of the target. A second
 * unbind throws.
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

public class LeaveTeamModal_ViewBinding<T extends LeaveTeamModal> implements Unbinder {
  protected T target;

  private View view2131624594;

  private View view2131624578;

  @UiThread
  public LeaveTeamModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leave_action, "method 'onClickLeave'");
    view2131624594 = view;
    // DebouncingOnClickListener passes one click through and ignores more clicks until a reset
    // posted to the main thread runs, so a quick double tap on leave calls onClickLeave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeave();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onClickCancel'");
    view2131624578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    // The field is copied to a local before it is checked, and that local is then used to clear
    // the modal's view field.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContentText = null;

    view2131624594.setOnClickListener(null);
    view2131624594 = null;
    view2131624578.setOnClickListener(null);
    view2131624578 = null;

    this.target = null;
  }
}
