/*
 * Connects the missing-account-information modal's fields to views in its inflated layout, and
 * routes clicks on three views to the modal's fillQuestions, fillInformation and onNotNowClick
 * methods. The constructor does every lookup and attaches every listener in one pass. It keeps the
 * clicked views in private fields so that unbind can later detach their listeners and null each
 * field it set. The instance is single-use: after unbind the target is cleared, and a second
 * unbind throws.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MissingAccountInformationModal_ViewBinding<T extends MissingAccountInformationModal> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held here only so unbind can remove its listener; the modal itself gets
   * no field for the not-now view.
   */
  private View view2131624701;

  private View view2131624703;

  private View view2131624704;

  @UiThread
  public MissingAccountInformationModal_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw if source lacks the id or the view is of another class, so layout
    // changes must keep these ids and types.
    target.mModalTitle = Utils.findRequiredViewAsType(source, R.id.modal_title, "field 'mModalTitle'", TextView.class);
    target.mActivateEmailContainer = Utils.findRequiredViewAsType(source, R.id.profile_activate_email, "field 'mActivateEmailContainer'", FrameLayout.class);
    target.mFirstStatusDivider = Utils.findRequiredView(source, R.id.first_divider, "field 'mFirstStatusDivider'");
    View view;
    // One lookup serves both the container field and the click handler, and the description names
    // both so a failure message points at either use.
    view = Utils.findRequiredView(source, R.id.profile_security_question, "field 'mSecurityQuestionContainer' and method 'fillQuestions'");
    target.mSecurityQuestionContainer = Utils.castView(view, R.id.profile_security_question, "field 'mSecurityQuestionContainer'", FrameLayout.class);
    view2131624701 = view;
    // DebouncingOnClickListener ignores further clicks until its debounce resets, so a quick
    // double tap calls fillQuestions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fillQuestions();
      }
    });
    target.mSecondStatusDivider = Utils.findRequiredView(source, R.id.second_divider, "field 'mSecondStatusDivider'");
    view = Utils.findRequiredView(source, R.id.profile_fill_information, "field 'mProfileInformationContainer' and method 'fillInformation'");
    target.mProfileInformationContainer = Utils.castView(view, R.id.profile_fill_information, "field 'mProfileInformationContainer'", FrameLayout.class);
    view2131624703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fillInformation();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mLinkAccountLayout = Utils.findRequiredViewAsType(source, R.id.link_account_layout, "field 'mLinkAccountLayout'", FrameLayout.class);
    target.mLinkAccountText = Utils.findRequiredViewAsType(source, R.id.link_account_text, "field 'mLinkAccountText'", TextView.class);
    target.mLinkAccountLine = Utils.findRequiredView(source, R.id.link_account_line, "field 'mLinkAccountLine'");
    // Looked up only to attach onNotNowClick.
    view = Utils.findRequiredView(source, R.id.not_now, "method 'onNotNowClick'");
    view2131624704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNowClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying target into a local before the null check lets a second call fail fast instead of
    // nulling fields on a cleared binding.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mModalTitle = null;
    target.mActivateEmailContainer = null;
    target.mFirstStatusDivider = null;
    target.mSecurityQuestionContainer = null;
    target.mSecondStatusDivider = null;
    target.mProfileInformationContainer = null;
    target.mProgressBar = null;
    target.mContentLayout = null;
    target.mLinkAccountLayout = null;
    target.mLinkAccountText = null;
    target.mLinkAccountLine = null;

    // Listeners are removed before the references are dropped, so these views stop holding
    // anonymous listeners that capture the modal.
    view2131624701.setOnClickListener(null);
    view2131624701 = null;
    view2131624703.setOnClickListener(null);
    view2131624703 = null;
    view2131624704.setOnClickListener(null);
    view2131624704 = null;

    // Clearing target last marks the binding as spent; any later unbind fails the check above.
    this.target = null;
  }
}
