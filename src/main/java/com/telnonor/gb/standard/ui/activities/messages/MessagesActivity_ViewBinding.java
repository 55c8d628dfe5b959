/*
 * Binds the messages screen's refresh layout, recycler view, progress widget and empty-state label
 * after the base constructor, and clears them after the base unbind.
 */
package com.telnonor.gb.standard.ui.activities.messages;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class MessagesActivity_ViewBinding<T extends MessagesActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MessagesActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.messages_recycler_view, "field 'mRecyclerView'", ScrollAwareRecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'mEmptyState'", TextView.class);
  }

  @Override
  public void unbind() {
    // Held in a local so the fields below are cleared on this target whatever super.unbind() does
    // to this.target.
    T target = this.target;

    super.unbind();

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mEmptyState = null;
  }
}
