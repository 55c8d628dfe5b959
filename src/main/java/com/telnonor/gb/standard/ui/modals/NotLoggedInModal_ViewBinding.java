/*
 * Binds NotLoggedInModal's message text view and attaches the login and sign-up buttons to onLogIn
 * and onSignUp. ButterKnife.bind in the modal's onCreateView reaches this constructor. unbind
 * reverses each step and may run only once.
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

public class NotLoggedInModal_ViewBinding<T extends NotLoggedInModal> implements Unbinder {
  protected T target;

  /**
   * Buttons are kept only for unbind; the modal stores no field for them.
   */
  private View view2131624201;

  private View view2131624203;

  @UiThread
  public NotLoggedInModal_ViewBinding(final T target, View source) {
    this.target = target;

    // The message view must exist and be a TextView, or the lookup throws; onCreateView relies on
    // it being set before calling setText.
    target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'mErrorMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLogIn'");
    view2131624201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onSignUp'");
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mErrorMsg = null;

    // Removing the listeners drops the buttons' references to the anonymous listeners, which
    // capture the modal.
    view2131624201.setOnClickListener(null);
    view2131624201 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;

    this.target = null;
  }
}
