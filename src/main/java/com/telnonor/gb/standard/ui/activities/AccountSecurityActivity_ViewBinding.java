/*
 * Binds the account security screen's views to the activity's fields after the base binding has
 * bound its own, and wires the save button to saveAccountSecurity. The constructor finds every
 * view in the source view by id. unbind later nulls each of those fields and detaches the click
 * listener, so it belongs after the constructor, once the screen's views are no longer needed.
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

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.telnonor.gb.standard.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View mBtnSaveView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws when the id is missing from the layout or the view is not of the
    // stated class; the quoted string names the field in that error.
    target.mHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'mHeadText'", TextView.class);
    target.mQuestionOne = Utils.findRequiredViewAsType(source, R.id.spinner_question_one, "field 'mQuestionOne'", MaterialSpinner.class);
    target.mQuestionTwo = Utils.findRequiredViewAsType(source, R.id.spinner_question_two, "field 'mQuestionTwo'", MaterialSpinner.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mAnswerOne = Utils.findRequiredViewAsType(source, R.id.answer_one, "field 'mAnswerOne'", EditText.class);
    target.mAnswerTwo = Utils.findRequiredViewAsType(source, R.id.answer_two, "field 'mAnswerTwo'", EditText.class);
    target.mPin = Utils.findRequiredViewAsType(source, R.id.pin, "field 'mPin'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'saveAccountSecurity'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    mBtnSaveView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls saveAccountSecurity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAccountSecurity();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mHeadText = null;
    target.mQuestionOne = null;
    target.mQuestionTwo = null;
    target.mRoot = null;
    target.mAnswerOne = null;
    target.mAnswerTwo = null;
    target.mPin = null;
    target.mBtnSave = null;
    target.mScrollView = null;

    // Removing the listener stops the button holding the anonymous listener, which captures the
    // activity.
    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
  }
}
