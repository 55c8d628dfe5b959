/*
 * Binds the profile-editing layout's views into EditProfileActivity's fields after the base
 * binding has run. It also routes the save button's clicks to saveInformation() through a
 * debounced listener. Each lookup fails with the quoted field description if the id is missing or
 * the view has another type. unbind() nulls the same fields and removes the save listener, using
 * the button reference that this binding keeps for itself.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class EditProfileActivity_ViewBinding<T extends EditProfileActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the save button after the target's own field has been cleared, so unbind() can still
   * remove the listener.
   */
  private View view2131624447;

  @UiThread
  public EditProfileActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The progress bar and the scroll view must both exist in the layout, since showLoading() and
    // hideLoading() switch between them.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.activity_edit_profile, "field 'mRoot'", RelativeLayout.class);
    target.mToolbarUsername = Utils.findRequiredViewAsType(source, R.id.toolbar_username, "field 'mToolbarUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_account_save, "field 'mToolbarSave' and method 'saveInformation'");
    target.mToolbarSave = Utils.castView(view, R.id.edit_account_save, "field 'mToolbarSave'", TextView.class);
    view2131624447 = view;
    // Repeat taps that arrive before the first one has been handled are dropped, so one burst of
    // clicks sends at most one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInformation();
      }
    });
    target.mAboutMeLabel = Utils.findRequiredViewAsType(source, R.id.about_me_label, "field 'mAboutMeLabel'", TextView.class);
    target.mAboutMe = Utils.findRequiredViewAsType(source, R.id.about_me, "field 'mAboutMe'", EditText.class);
    // All eight handle fields are required, because initUi() and saveInformation() use each of
    // them without a null check.
    target.mFacebook = Utils.findRequiredViewAsType(source, R.id.facebook_social_name, "field 'mFacebook'", EditText.class);
    target.mSkype = Utils.findRequiredViewAsType(source, R.id.skype_social_name, "field 'mSkype'", EditText.class);
    target.mInstagram = Utils.findRequiredViewAsType(source, R.id.instagram_social_name, "field 'mInstagram'", EditText.class);
    target.mYouTube = Utils.findRequiredViewAsType(source, R.id.youtube_social_name, "field 'mYouTube'", EditText.class);
    target.mAim = Utils.findRequiredViewAsType(source, R.id.aim_social_name, "field 'mAim'", EditText.class);
    target.mTumblr = Utils.findRequiredViewAsType(source, R.id.tumblr_social_name, "field 'mTumblr'", EditText.class);
    target.mVine = Utils.findRequiredViewAsType(source, R.id.vine_social_name, "field 'mVine'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email_social_name, "field 'mEmail'", EditText.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can be cleared after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.mProgressBar = null;
    target.mRoot = null;
    target.mToolbarUsername = null;
    target.mToolbarSave = null;
    target.mAboutMeLabel = null;
    target.mAboutMe = null;
    target.mFacebook = null;
    target.mSkype = null;
    target.mInstagram = null;
    target.mYouTube = null;
    target.mAim = null;
    target.mTumblr = null;
    target.mVine = null;
    target.mEmail = null;
    target.mScrollView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    view2131624447.setOnClickListener(null);
    view2131624447 = null;
  }
}
