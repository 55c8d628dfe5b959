/*
 * Connects the onboarding layout to OnboardingActivity. The constructor finds four required views
 * by id and casts them into the activity's fields, then gives the login, sign-up and discover
 * buttons debounced click listeners that call the matching handler. The button views are kept in
 * fields, so unbind can remove their listeners and clear every reference it set.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.CirclePageIndicator;
import com.telnonor.gb.standard.ui.widgets.MutedTextureVideoView;

public class OnboardingActivity_ViewBinding<T extends OnboardingActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131624201;

  private View view2131624203;

  private View view2131624271;

  @UiThread
  public OnboardingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout mismatch fails at bind time rather than later with a null field.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", MutedTextureVideoView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'mViewPagerIndicator'", CirclePageIndicator.class);
    target.mAppConfigSettings = Utils.findRequiredViewAsType(source, R.id.app_settings, "field 'mAppConfigSettings'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClickLogin'");
    view2131624201 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // start LoginActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'onClickSignUp'");
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_discover, "method 'onClickDiscover'");
    view2131624271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiscover();
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local before super.unbind(), so the nulling below works on the same activity
    // whatever the base class does to its own state.
    T target = this.target;
    super.unbind();

    target.mVideoView = null;
    target.mViewPager = null;
    target.mViewPagerIndicator = null;
    target.mAppConfigSettings = null;

    // Each listener is an anonymous class that captures target, so removing it stops the buttons
    // from keeping the activity reachable.
    view2131624201.setOnClickListener(null);
    view2131624201 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624271.setOnClickListener(null);
    view2131624271 = null;
  }
}
