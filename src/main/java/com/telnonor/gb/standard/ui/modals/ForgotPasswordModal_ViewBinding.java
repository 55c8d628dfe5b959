/*
 * Wires ForgotPasswordModal's email field and reset button. It stores both views in the modal,
 * forwards each change to the email text to onTextChanged, and calls resetPassword on a click.
 * unbind undoes every step, removing the watcher and the click listener before dropping the saved
 * views, and it can run only once.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

/**
 * Binds the views of ForgotPasswordModal; a missing id or a view of another type throws.
 */
public class ForgotPasswordModal_ViewBinding<T extends ForgotPasswordModal> implements Unbinder {
  protected T target;

  private View view2130772255;

  /**
   * Kept so unbind removes this same watcher instance, because removeTextChangedListener matches
   * by instance.
   */
  private TextWatcher view2130772255TextWatcher;

  private View view2130772155;

  @UiThread
  public ForgotPasswordModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found once and used both for the typed field and for the listener, so a view of
    // the wrong type throws before any watcher is attached.
    view = Utils.findRequiredView(source, R.id.et_email, "field 'mEmail' and method 'onTextChanged'");
    target.mEmail = Utils.castView(view, R.id.et_email, "field 'mEmail'", EditText.class);
    view2130772255 = view;
    view2130772255TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the current text reaches the modal; the start, before and count values are dropped,
        // and the other two callbacks do nothing.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2130772255TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'mResetPassBtn' and method 'resetPassword'");
    target.mResetPassBtn = Utils.castView(view, R.id.btn_reset_password, "field 'mResetPassBtn'", Button.class);
    view2130772155 = view;
    // Debounced, so quick repeated taps do not each call resetPassword.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmail = null;
    target.mResetPassBtn = null;

    ((TextView) view2130772255).removeTextChangedListener(view2130772255TextWatcher);
    view2130772255TextWatcher = null;
    view2130772255 = null;
    view2130772155.setOnClickListener(null);
    view2130772155 = null;

    this.target = null;
  }
}
