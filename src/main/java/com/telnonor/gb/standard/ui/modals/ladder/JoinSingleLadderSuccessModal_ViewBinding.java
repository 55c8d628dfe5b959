/*
 * Wires the go-to-ladder button of the join success modal to onGoToLadderClick through a debounced
 * click listener, and unbind detaches it and clears the target once.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class JoinSingleLadderSuccessModal_ViewBinding<T extends JoinSingleLadderSuccessModal> implements Unbinder {
  protected T target;

  /**
   * The only bound view, kept so unbind can remove its click listener.
   */
  private View view2131624721;

  @UiThread
  public JoinSingleLadderSuccessModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.go_to_ladder, "method 'onGoToLadderClick'");
    view2131624721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToLadderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131624721.setOnClickListener(null);
    view2131624721 = null;

    this.target = null;
  }
}
