/*
 * Connects an InfoMaintenanceActivity to its layout. The constructor looks up the offline message
 * text view and the Twitter and try-again buttons under the source view, and sends debounced
 * clicks to the activity. unbind undoes this after the superclass binding runs. unbind expects to
 * run once, since it dereferences the stored button views and then nulls them.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class InfoMaintenanceActivity_ViewBinding<T extends InfoMaintenanceActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131689658;

  private View view2131689660;

  @UiThread
  public InfoMaintenanceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // This is a required lookup: a missing view, or one of another type, is reported with the
    // quoted field description instead of leaving mOfflineMsg null.
    target.mOfflineMsg = Utils.findRequiredViewAsType(source, R.id.tv_offline_msg, "field 'mOfflineMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_twitter, "method 'onClickTwitterBtn'");
    view2131689658 = view;
    // The debouncing listener ignores a second click that arrives while the first is still being
    // dispatched, so a double tap calls onClickTwitterBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitterBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_again, "method 'onClickTryAgain'");
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    // target is kept in a local before super.unbind() so mOfflineMsg can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.mOfflineMsg = null;

    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
  }
}
