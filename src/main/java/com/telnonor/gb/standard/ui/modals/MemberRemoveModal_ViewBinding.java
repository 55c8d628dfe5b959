/*
 * Links the MemberRemoveModal layout: it fills mRemoveText and sends clicks on the remove and
 * cancel views to onClickRemove and onClickCancel. The clickable views are kept so that unbind can
 * remove their listeners and set each reference to null. unbind may run once; a second call throws
 * IllegalStateException.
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

public class MemberRemoveModal_ViewBinding<T extends MemberRemoveModal> implements Unbinder {
  protected T target;

  private View view2131624810;

  private View view2131624578;

  @UiThread
  public MemberRemoveModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if remove_text is missing or is not a TextView.
    target.mRemoveText = Utils.findRequiredViewAsType(source, R.id.remove_text, "field 'mRemoveText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove_action, "method 'onClickRemove'");
    view2131624810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemove();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onClickCancel'");
    view2131624578 = view;
    // The debouncing listener ignores extra clicks until its posted reset runs, so a double tap
    // does not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRemoveText = null;

    // Removing the listeners stops late clicks from reaching a modal whose bindings have been
    // cleared.
    view2131624810.setOnClickListener(null);
    view2131624810 = null;
    view2131624578.setOnClickListener(null);
    view2131624578 = null;

    this.target = null;
  }
}
