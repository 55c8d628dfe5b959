/*
 * Extends the base activity binding with the accounts container, found by id in the source view. A
 * missing view or one that is not a LinearLayout throws.
 */
package com.telnonor.gb.standard.ui.activities.link_accounts;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

public class LinkedAccountsActivity_ViewBinding<T extends LinkedAccountsActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public LinkedAccountsActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mAccountsContainer = Utils.findRequiredViewAsType(source, R.id.linked_accounts_container, "field 'mAccountsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so this class's field can still be cleared
    // whatever the superclass does with its own reference.
    T target = this.target;

    super.unbind();

    target.mAccountsContainer = null;
  }
}
