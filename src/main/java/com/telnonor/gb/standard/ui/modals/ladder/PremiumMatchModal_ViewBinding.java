/*
 * Connects the premium-match modal's web button to its click handler. The constructor finds the
 * required view and installs a debounced listener; unbind removes that listener and clears the
 * target, throwing if it is called twice.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class PremiumMatchModal_ViewBinding<T extends PremiumMatchModal> implements Unbinder {
  protected T target;

  /**
   * No typed field is bound for this button; the view is held only so unbind can detach its
   * listener.
   */
  private View mGoToGamebattlesWebView;

  @UiThread
  public PremiumMatchModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_to_gamebattles_web, "method 'onGoToGamebattlesWebClick'");
    mGoToGamebattlesWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToGamebattlesWebClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    mGoToGamebattlesWebView.setOnClickListener(null);
    mGoToGamebattlesWebView = null;

    this.target = null;
  }
}
