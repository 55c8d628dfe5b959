/*
 * Binds LoginActivity's seven view fields and four click handlers to its layout. Each required
 * lookup reports a missing or mistyped view by its quoted description. Each button gets a
 * debouncing listener that calls the matching activity method. The login button is looked up once
 * and serves as both mLoginBtn and the onClickLogIn target. unbind clears every field and listener
 * set here, after the superclass binding, and expects to run once.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Button views kept only so that unbind can remove their click listeners.
   */
  private View view2131689616;

  private View view2131689611;

  private View view2131689613;

  private View view2131689615;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mSignUpText = Utils.findRequiredViewAsType(source, R.id.sign_up_text, "field 'mSignUpText'", TextView.class);
    target.mGbCheckbox = Utils.findRequiredViewAsType(source, R.id.gb_checkbox, "field 'mGbCheckbox'", GamebattlesCheckBox.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmail'", EditText.class);
    View view;
    // One lookup covers a view that is both a field and a click target. castView then checks that
    // it is a Button and names the field in the error if not.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'onClickLogIn'");
    target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    view2131689616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogIn();
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_log_in_fb, "method 'onClickLoginFacebook'");
    view2131689611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onClickSignUp'");
    view2131689613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "method 'onClickForgot'");
    view2131689615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgot();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local so the fields can still be cleared after super.unbind().
    T target = this.target;
    super.unbind();

    // After unbinding the activity holds no views, so any later use of these fields throws
    // NullPointerException.
    target.mSignUpText = null;
    target.mGbCheckbox = null;
    target.mPassword = null;
    target.mEmail = null;
    target.mLoginBtn = null;
    target.mRoot = null;
    target.mScrollView = null;

    // Removing each listener drops its reference to the activity, and nulling the field drops this
    // binding's reference to the view.
    view2131689616.setOnClickListener(null);
    view2131689616 = null;
    view2131689611.setOnClickListener(null);
    view2131689611 = null;
    view2131689613.setOnClickListener(null);
    view2131689613 = null;
    view2131689615.setOnClickListener(null);
    view2131689615 = null;
  }
}
