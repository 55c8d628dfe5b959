/*
 * Wires the join-ladder modal's cancel and join buttons to onCancelClick and onJoinLadderClick
 * through debounced click listeners, keeping both views so unbind can detach them once.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class JoinSingleLadderModal_ViewBinding<T extends JoinSingleLadderModal> implements Unbinder {
  protected T target;

  /**
   * Cancel button view, kept only so unbind can clear its listener.
   */
  private View view2131624442;

  private View view2131624583;

  @UiThread
  public JoinSingleLadderModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the method name in the description appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    view2131624442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.join_ladder, "method 'onJoinLadderClick'");
    view2131624583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinLadderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is cleared before its view reference is dropped.
    view2131624442.setOnClickListener(null);
    view2131624442 = null;
    view2131624583.setOnClickListener(null);
    view2131624583 = null;

    this.target = null;
  }
}
