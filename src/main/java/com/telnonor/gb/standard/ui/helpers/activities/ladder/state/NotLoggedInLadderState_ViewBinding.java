/*
 * Connects the header layout's join_ladder view to the target's onJoinLadderClick and removes that
 * link on unbind. The constructor looks up the view and stores it so unbind can later clear its
 * listener.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class NotLoggedInLadderState_ViewBinding<T extends NotLoggedInLadderState> implements Unbinder {
  protected T target;

  private View joinLadderView;

  @UiThread
  public NotLoggedInLadderState_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the lookup throws, and the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.join_ladder, "method 'onJoinLadderClick'");
    joinLadderView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before reaching the target.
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
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener drops the view's hold on the target.
    joinLadderView.setOnClickListener(null);
    joinLadderView = null;

    this.target = null;
  }
}
