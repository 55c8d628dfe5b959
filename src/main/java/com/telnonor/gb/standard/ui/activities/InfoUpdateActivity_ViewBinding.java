/*
 * Binds the Play Store button of an InfoUpdateActivity layout so that a debounced click calls
 * onClickPlayStoreBtn. unbind removes that listener after the superclass binding releases its own
 * views.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class InfoUpdateActivity_ViewBinding<T extends InfoUpdateActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131689628;

  @UiThread
  public InfoUpdateActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_play_store, "method 'onClickPlayStoreBtn'");
    view2131689628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayStoreBtn();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();

    // Clearing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the activity reachable.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
  }
}
