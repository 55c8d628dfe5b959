/*
 * Wires each view of the account-editing layout into the target activity's fields and clears them
 * again in unbind(). The constructor lets the base binding run first, then looks up each view by
 * id with ButterKnife's Utils, which fails with the quoted field description if an id is missing
 * or the view has another type. The save button is both stored in a field and given a debounced
 * click listener that calls the activity's saveInformation(). The binding keeps its own reference
 * to that button, so unbind() can remove the listener after the target's fields have been nulled.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.telnonor.gb.standard.R;

public class EditAccountActivity_ViewBinding<T extends EditAccountActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The same view that is put into target.mToolbarSave, kept here as well because unbind() nulls
   * the target's field before it detaches the click listener.
   */
  private View view2131624447;

  @UiThread
  public EditAccountActivity_ViewBinding(final T target, View source) {
    // The superclass binds its views before this class binds any of its own, and its unbind() runs
    // first as well.
    super(target, source);

    View view;
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.activity_edit_account, "field 'mRoot'", RelativeLayout.class);
    target.mToolbarUsername = Utils.findRequiredViewAsType(source, R.id.toolbar_username, "field 'mToolbarUsername'", TextView.class);
    // The save button is fetched once as a plain View because it serves two purposes, the typed
    // field and the click listener. The description names both, so a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.edit_account_save, "field 'mToolbarSave' and method 'saveInformation'");
    target.mToolbarSave = Utils.castView(view, R.id.edit_account_save, "field 'mToolbarSave'", TextView.class);
    view2131624447 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the first one, so a quick double tap calls saveInformation() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInformation();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mBasicInfoLabel = Utils.findRequiredViewAsType(source, R.id.basic_info, "field 'mBasicInfoLabel'", TextView.class);
    target.mUsernameLabel = Utils.findRequiredViewAsType(source, R.id.username_label, "field 'mUsernameLabel'", TextView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", EditText.class);
    target.mFirstNameLabel = Utils.findRequiredViewAsType(source, R.id.first_name_label, "field 'mFirstNameLabel'", TextView.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", EditText.class);
    target.mLastNameLabel = Utils.findRequiredViewAsType(source, R.id.last_name_label, "field 'mLastNameLabel'", TextView.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", EditText.class);
    target.mGenderLabel = Utils.findRequiredViewAsType(source, R.id.gender_label, "field 'mGenderLabel'", TextView.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderSpinner'", MaterialSpinner.class);
    target.mTimezoneSpinner = Utils.findRequiredViewAsType(source, R.id.timezone_spinner, "field 'mTimezoneSpinner'", MaterialSpinner.class);
    target.mDateOfBirthLabel = Utils.findRequiredViewAsType(source, R.id.date_of_birth_label, "field 'mDateOfBirthLabel'", TextView.class);
    target.mDateOfBirth = Utils.findRequiredViewAsType(source, R.id.date_of_birth, "field 'mDateOfBirth'", EditText.class);
    target.mAddressSection = Utils.findRequiredViewAsType(source, R.id.address_section, "field 'mAddressSection'", TextView.class);
    target.mAddressLabel = Utils.findRequiredViewAsType(source, R.id.address_label, "field 'mAddressLabel'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", EditText.class);
    target.mCityLabel = Utils.findRequiredViewAsType(source, R.id.city_label, "field 'mCityLabel'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", EditText.class);
    target.mCountryLabel = Utils.findRequiredViewAsType(source, R.id.country_label, "field 'mCountryLabel'", TextView.class);
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountrySpinner'", MaterialSpinner.class);
    target.mStateLabel = Utils.findRequiredViewAsType(source, R.id.state_label, "field 'mStateLabel'", TextView.class);
    target.mStateContainer = Utils.findRequiredViewAsType(source, R.id.state_container, "field 'mStateContainer'", LinearLayout.class);
    target.mStateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'mStateSpinner'", MaterialSpinner.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'mZipCode'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below can still be
    // reached whatever the base class does with this.target.
    T target = this.target;
    super.unbind();

    // Nulling every bound field lets the views be collected even while the activity object itself
    // is still referenced.
    target.mRoot = null;
    target.mToolbarUsername = null;
    target.mToolbarSave = null;
    target.mScrollView = null;
    target.mBasicInfoLabel = null;
    target.mUsernameLabel = null;
    target.mUsername = null;
    target.mFirstNameLabel = null;
    target.mFirstName = null;
    target.mLastNameLabel = null;
    target.mLastName = null;
    target.mGenderLabel = null;
    target.mGenderSpinner = null;
    target.mTimezoneSpinner = null;
    target.mDateOfBirthLabel = null;
    target.mDateOfBirth = null;
    target.mAddressSection = null;
    target.mAddressLabel = null;
    target.mAddress = null;
    target.mCityLabel = null;
    target.mCity = null;
    target.mCountryLabel = null;
    target.mCountrySpinner = null;
    target.mStateLabel = null;
    target.mStateContainer = null;
    target.mStateSpinner = null;
    target.mZipCode = null;

    // The anonymous listener captured the target, so removing it breaks the link from the button
    // back to the activity. The binding then drops the button as well.
    view2131624447.setOnClickListener(null);
    view2131624447 = null;
  }
}
