/*
 * Binds a single-message screen's progress widget, toolbar sender and title labels, scroll view
 * and body text after the base constructor runs, and nulls the same fields in unbind after the
 * base unbind.
 */
package com.telnonor.gb.standard.ui.activities.messages;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class SingleMessageActivity_ViewBinding<T extends SingleMessageActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SingleMessageActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Lookups throw if an id is absent from source or the view is of another type, so the layout
    // must hold all five ids.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mToolbarSender = Utils.findRequiredViewAsType(source, R.id.toolbar_sender, "field 'mToolbarSender'", TextView.class);
    target.mToolbarMessageTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_message_title, "field 'mToolbarMessageTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mMessageBody = Utils.findRequiredViewAsType(source, R.id.message_body, "field 'mMessageBody'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Every field set in the constructor is cleared here, so a field added there needs a matching
    // line.
    target.mProgressBar = null;
    target.mToolbarSender = null;
    target.mToolbarMessageTitle = null;
    target.mScrollView = null;
    target.mMessageBody = null;
  }
}
