/*
 * Connects NewsActivity's toolbar, title, progress dialog and web view fields to its layout and
 * wires the back arrow to onClickBackArrow. The back-arrow view is kept in a field only so unbind
 * can detach its listener; unbind then nulls every field the constructor set and is meant to run
 * once per binding.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

import me.grantland.widget.AutofitTextView;

/**
 * Binds the views of NewsActivity; a missing id or a view of another type throws.
 */
public class NewsActivity_ViewBinding<T extends NewsActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131624092;

  @UiThread
  public NewsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", AutofitTextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClickBackArrow'");
    view2131624092 = view;
    // The debouncing listener drops taps that arrive before the first is handled, so a double tap
    // closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackArrow();
      }
    });
  }

  @Override
  public void unbind() {
    // target is taken into a local first, so the fields below are cleared on this reference
    // whatever the base class does with its own.
    T target = this.target;
    super.unbind();

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mProgressBar = null;
    target.mWebView = null;

    // Detaching the listener frees the anonymous class that holds target, so the activity is not
    // kept alive through the view; the nulled field means a second unbind cannot reach the view.
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
  }
}
