/*
 * Connects AlertActivity's fields and back-arrow click to the views of its layout, and undoes that
 * in unbind. The constructor stores each view into the target and keeps the back-arrow view, so
 * unbind can later remove its listener; unbind must follow the constructor and be called once.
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
 * Binds the views of AlertActivity; a missing id or a view of another type throws.
 */
public class AlertActivity_ViewBinding<T extends AlertActivity> extends BaseActivity_ViewBinding<T> {
  private View view2130772634;

  @UiThread
  public AlertActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", AutofitTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_arrow, "method 'onClickBackArrow'");
    view2130772634 = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, so a
    // quick double tap calls onClickBackArrow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackArrow();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the fields below are cleared on this
    // reference whatever the base class does with its own.
    T target = this.target;
    super.unbind();

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mWebView = null;
    target.mProgressBar = null;

    // Removing the listener frees the anonymous class, which holds target, so the view no longer
    // keeps the activity alive; after this the view field is null, so a second unbind cannot reach
    // it.
    view2130772634.setOnClickListener(null);
    view2130772634 = null;
  }
}
