/*
 * Connects the sign-up layout to SignUpActivity. The constructor fills nineteen fields: the form
 * inputs, with warning texts, verification icons and progress bars, two checkboxes, the scroll
 * view and the sign-up button. It also attaches debounced click listeners to the sign-up button
 * and the date-of-birth row. unbind clears every field and removes both listeners, using the two
 * stored view references.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;

public class SignUpActivity_ViewBinding<T extends SignUpActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131624203;

  private View view2131624281;

  @UiThread
  public SignUpActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Username, email and password each get an input, a warning text and a verification icon, and
    // username and email also get a progress bar. Date of birth is a TextView with an icon, plus a
    // warning layout that holds its own text.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsername'", EditText.class);
    target.mUsernameWarningText = Utils.findRequiredViewAsType(source, R.id.tv_username_warning_text, "field 'mUsernameWarningText'", TextView.class);
    target.mUsernameVerificationIcon = Utils.findRequiredViewAsType(source, R.id.username_verification_icon, "field 'mUsernameVerificationIcon'", ImageView.class);
    target.mUsernameProgressBar = Utils.findRequiredViewAsType(source, R.id.username_progress_bar, "field 'mUsernameProgressBar'", ProgressBar.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmail'", EditText.class);
    target.mEmailVerificationIcon = Utils.findRequiredViewAsType(source, R.id.iv_email_verification, "field 'mEmailVerificationIcon'", ImageView.class);
    target.mEmailWarningText = Utils.findRequiredViewAsType(source, R.id.tv_email_warning_text, "field 'mEmailWarningText'", TextView.class);
    target.mEmailProgressBar = Utils.findRequiredViewAsType(source, R.id.email_progress_bar, "field 'mEmailProgressBar'", ProgressBar.class);
    target.mDateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_date_of_birth, "field 'mDateOfBirth'", TextView.class);
    target.mDateOfBirthVerificationIcon = Utils.findRequiredViewAsType(source, R.id.iv_date_of_birth_verification, "field 'mDateOfBirthVerificationIcon'", ImageView.class);
    target.mBirthdayWarningLayout = Utils.findRequiredViewAsType(source, R.id.ll_birthday_warning_layout, "field 'mBirthdayWarningLayout'", LinearLayout.class);
    target.mBirthdayWarningText = Utils.findRequiredViewAsType(source, R.id.tv_birthday_warning_text, "field 'mBirthdayWarningText'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    target.mPasswordVerificationIcon = Utils.findRequiredViewAsType(source, R.id.iv_password_verification, "field 'mPasswordVerificationIcon'", ImageView.class);
    target.mPasswordWarningText = Utils.findRequiredViewAsType(source, R.id.tv_password_warning_text, "field 'mPasswordWarningText'", TextView.class);
    target.mGBCheckbox = Utils.findRequiredViewAsType(source, R.id.gb_checkbox, "field 'mGBCheckbox'", GamebattlesCheckBox.class);
    View view;
    // One lookup serves both the mSignUpBtn field and the click handler. castView then checks that
    // the view is a Button and throws otherwise.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'mSignUpBtn' and method 'onClickSignUp'");
    target.mSignUpBtn = Utils.castView(view, R.id.btn_sign_up, "field 'mSignUpBtn'", Button.class);
    // Kept so that unbind can remove the listener from this exact view.
    view2131624203 = view;
    // Debouncing drops rapid repeat taps, so onClickSignUp runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    target.mTosCheckbox = Utils.findRequiredViewAsType(source, R.id.gb_checkbox_tos, "field 'mTosCheckbox'", GamebattlesCheckBox.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The date-of-birth row gets only a click handler and no field, so view2131624281 is its only
    // reference and is what lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_date_of_birth, "method 'onClickDateOfBirth'");
    view2131624281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateOfBirth();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the field clearing below always targets the activity this
    // binding was created for.
    T target = this.target;
    super.unbind();

    // Every field set in the constructor is set back to null, so the activity keeps no references
    // to views from the layout.
    target.mUsername = null;
    target.mUsernameWarningText = null;
    target.mUsernameVerificationIcon = null;
    target.mUsernameProgressBar = null;
    target.mEmail = null;
    target.mEmailVerificationIcon = null;
    target.mEmailWarningText = null;
    target.mEmailProgressBar = null;
    target.mDateOfBirth = null;
    target.mDateOfBirthVerificationIcon = null;
    target.mBirthdayWarningLayout = null;
    target.mBirthdayWarningText = null;
    target.mPassword = null;
    target.mPasswordVerificationIcon = null;
    target.mPasswordWarningText = null;
    target.mGBCheckbox = null;
    target.mSignUpBtn = null;
    target.mTosCheckbox = null;
    target.mScrollView = null;

    // Both anonymous listeners capture target, so clearing them keeps the sign-up button and date
    // row from holding the activity.
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624281.setOnClickListener(null);
    view2131624281 = null;
  }
}
