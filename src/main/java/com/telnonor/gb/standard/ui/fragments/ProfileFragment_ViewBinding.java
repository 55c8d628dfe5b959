/*
 * Binds the profile screen's views and click handlers onto a ProfileFragment using ButterKnife.
 * The constructor looks up each view by id in the given source view and writes it into the
 * fragment's fields. It attaches a debouncing click listener that forwards to the matching
 * fragment method, and keeps each clicked view in a private field. unbind reverses this by nulling
 * the fragment's fields, detaching every listener and clearing the target, so it can run only once
 * per binding.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each viewNNN field holds one view that received a click listener in the constructor, kept only
   * so unbind can remove that listener and drop the reference.
   */
  private View view2131624701;

  private View view2131624703;

  private View view2131624566;

  private View view2131624798;

  private View view2131624789;

  private View view2131624790;

  private View view2131624794;

  private View view2131624791;

  private View view2131624484;

  private View view2131624797;

  private View view2131624795;

  private View view2131624796;

  private View view2131624471;

  /**
   * Every lookup uses ButterKnife's findRequired variants, which throw if the id is absent from
   * source (or, for the typed variants, has the wrong class). The quoted string only names the
   * field or method in that error message, so a layout missing any of these ids fails here rather
   * than later with a null field.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a click listener, since the same instance
    // must be cast, stored and given a listener.
    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mProfilePicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'mProfilePicture'", RoundedImageView.class);
    target.mCoverPicture = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'mCoverPicture'", ImageView.class);
    target.mProfileStatusSectionContainer = Utils.findRequiredViewAsType(source, R.id.profile_status_section, "field 'mProfileStatusSectionContainer'", LinearLayout.class);
    target.mActivateEmailContainer = Utils.findRequiredViewAsType(source, R.id.profile_activate_email, "field 'mActivateEmailContainer'", FrameLayout.class);
    // A plain View lookup with no type check, because the divider field is declared as a bare
    // View.
    target.mFirstStatusDivider = Utils.findRequiredView(source, R.id.first_divider, "field 'mFirstStatusDivider'");
    // One lookup serves both the field and the click method, so the error text names both;
    // castView then checks that the found view is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.profile_security_question, "field 'mSecurityQuestionContainer' and method 'onAccSecurity'");
    target.mSecurityQuestionContainer = Utils.castView(view, R.id.profile_security_question, "field 'mSecurityQuestionContainer'", FrameLayout.class);
    // Kept so unbind can detach this listener later.
    view2131624701 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onAccSecurity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's final target parameter, not this.target, so the call still works
        // while this.target is set; unbind removes the listener before clearing this.target.
        target.onAccSecurity();
      }
    });
    target.mSecondStatusDivider = Utils.findRequiredView(source, R.id.second_divider, "field 'mSecondStatusDivider'");
    view = Utils.findRequiredView(source, R.id.profile_fill_information, "field 'mProfileInformationContainer' and method 'onAccountInformation'");
    target.mProfileInformationContainer = Utils.castView(view, R.id.profile_fill_information, "field 'mProfileInformationContainer'", FrameLayout.class);
    view2131624703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountInformation();
      }
    });
    target.mAvailableCredits = Utils.findRequiredViewAsType(source, R.id.profile_credits, "field 'mAvailableCredits'", TextView.class);
    target.mTopLine = Utils.findRequiredView(source, R.id.transparent_line_account_top, "field 'mTopLine'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.transparent_line_account_bottom, "field 'mBottomLine'");
    target.mAccountLabel = Utils.findRequiredViewAsType(source, R.id.account_label, "field 'mAccountLabel'", TextView.class);
    target.mAccountSection = Utils.findRequiredViewAsType(source, R.id.account_section, "field 'mAccountSection'", LinearLayout.class);
    target.mMessageCounter = Utils.findRequiredViewAsType(source, R.id.message_counter, "field 'mMessageCounter'", TextView.class);
    target.mMessageArrow = Utils.findRequiredViewAsType(source, R.id.message_arrow, "field 'mMessageArrow'", ImageView.class);
    target.mPremiumMemberCard = Utils.findRequiredViewAsType(source, R.id.premium_member_card_wrapper, "field 'mPremiumMemberCard'", LinearLayout.class);
    // This view is bound only for its click method; the fragment gets no field for it, and the
    // reference lives solely in this class.
    view = Utils.findRequiredView(source, R.id.linked_accounts, "method 'onLinkedAccountsClick'");
    view2131624566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkedAccountsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out, "method 'onLogOut'");
    view2131624798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_account_information, "method 'onEditAccountInfoClick'");
    view2131624789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAccountInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_information, "method 'onEditProfileClicked'");
    view2131624790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tickets_and_escalations, "method 'onTicketsAndEscalations'");
    view2131624794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketsAndEscalations();
      }
    });
    view = Utils.findRequiredView(source, R.id.messages, "method 'onMessagedClick'");
    view2131624791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessagedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.support, "method 'onClickSupport'");
    view2131624795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_credits, "method 'onClickBuyCredits'");
    view2131624484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyCredits();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClickPrivacyPolicy'");
    view2131624797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_service, "method 'onClickTermsOfService'");
    view2131624796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsOfService();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_profile, "method 'onViewProfileClick'");
    view2131624471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewProfileClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here instead of calling setOnClickListener on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object itself lives on.
    target.mProgressBar = null;
    target.mScrollView = null;
    target.mUsername = null;
    target.mProfilePicture = null;
    target.mCoverPicture = null;
    target.mProfileStatusSectionContainer = null;
    target.mActivateEmailContainer = null;
    target.mFirstStatusDivider = null;
    target.mSecurityQuestionContainer = null;
    target.mSecondStatusDivider = null;
    target.mProfileInformationContainer = null;
    target.mAvailableCredits = null;
    target.mTopLine = null;
    target.mBottomLine = null;
    target.mAccountLabel = null;
    target.mAccountSection = null;
    target.mMessageCounter = null;
    target.mMessageArrow = null;
    target.mPremiumMemberCard = null;

    // Each listener captures the fragment, so detaching it stops the views from keeping the
    // fragment reachable; every detach must come before the field is nulled.
    view2131624701.setOnClickListener(null);
    view2131624701 = null;
    view2131624703.setOnClickListener(null);
    view2131624703 = null;
    view2131624566.setOnClickListener(null);
    view2131624566 = null;
    view2131624798.setOnClickListener(null);
    view2131624798 = null;
    view2131624789.setOnClickListener(null);
    view2131624789 = null;
    view2131624790.setOnClickListener(null);
    view2131624790 = null;
    view2131624794.setOnClickListener(null);
    view2131624794 = null;
    view2131624791.setOnClickListener(null);
    view2131624791 = null;
    view2131624795.setOnClickListener(null);
    view2131624795 = null;
    view2131624484.setOnClickListener(null);
    view2131624484 = null;
    view2131624797.setOnClickListener(null);
    view2131624797 = null;
    view2131624796.setOnClickListener(null);
    view2131624796 = null;
    view2131624471.setOnClickListener(null);
    view2131624471 = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
