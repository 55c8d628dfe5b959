/*
 * Connects RulesActivity's bound fields and its back-arrow click to views found under the source
 * view, and undoes this in unbind. The constructor runs inside ButterKnife.bind in onCreate.
 * unbind nulls every field it set and removes the click listener.
 */
package com.telnonor.gb.standard.ui.activities.rules;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class RulesActivity_ViewBinding<T extends RulesActivity> extends BaseActivity_ViewBinding<T> {

  private View backArrowView;

  @UiThread public RulesActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);

    View view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClickBackArrow'");
    backArrowView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single back
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBackArrow();
      }
    });
  }

  @Override public void unbind() {
    // Read into a local before super.unbind, so the nulling below does not depend on what the base
    // class leaves in this.target.
    T target = this.target;

    super.unbind();

    target.mToolbar = null;
    target.mToolbarText = null;
    target.mWebView = null;
    target.mProgressBar = null;

    // The listener is detached before the reference is dropped, so the view no longer points back
    // at the activity.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
