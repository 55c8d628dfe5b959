/*
 * Wires the join_ladder view's click to the target's onJoinLadderClick and removes that wiring on
 * unbind, keeping the view reference so it can clear the listener.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class GuestLadderState_ViewBinding<T extends GuestLadderState> implements Unbinder {
  protected T target;

  private View view2131624583;

  @UiThread
  public GuestLadderState_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the source view has no join_ladder child; the description string names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.join_ladder, "method 'onJoinLadderClick'");
    view2131624583 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // requests join data once.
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
    // target is nulled at the end of unbind, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131624583.setOnClickListener(null);
    view2131624583 = null;

    this.target = null;
  }
}
