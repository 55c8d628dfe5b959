/*
 * After the base binding runs, binds the badges screen's progress dialog, toolbar username and
 * save texts, and recycler view to the activity's fields. unbind clears the same four fields. Each
 * lookup throws if the id is missing from the layout or the view is not of the stated class.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class AllBadgesActivity_ViewBinding<T extends AllBadgesActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AllBadgesActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mToolbarUsername = Utils.findRequiredViewAsType(source, R.id.toolbar_username, "field 'mToolbarUsername'", TextView.class);
    target.mToolbarSave = Utils.findRequiredViewAsType(source, R.id.edit_account_save, "field 'mToolbarSave'", TextView.class);
    target.mAllBadgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_badges_recycler_View, "field 'mAllBadgesRecyclerView'", ScrollAwareRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Nulling the fields drops the activity's references to the view tree once the screen is torn
    // down.
    target.mProgressBar = null;
    target.mToolbarUsername = null;
    target.mToolbarSave = null;
    target.mAllBadgesRecyclerView = null;
  }
}
