/*
 * Binds the roster-lock modal's cancel and override buttons to onCancel and onClickTeamPage
 * through debounced click listeners. Both views are held here so that unbind can detach their
 * listeners, and unbind throws if the binding has already been cleared.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class RosterLockOverrideModal_ViewBinding<T extends RosterLockOverrideModal> implements Unbinder {
  protected T target;

  private View mCancelView;

  private View mOverrideView;

  @UiThread
  public RosterLockOverrideModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only the method is bound, so no field on the target is set here and unbind has no target
    // field to clear.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.override, "method 'onClickTeamPage'");
    mOverrideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeamPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Removing both listeners stops later clicks from calling into a modal whose binding has
    // ended.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mOverrideView.setOnClickListener(null);
    mOverrideView = null;

    this.target = null;
  }
}
