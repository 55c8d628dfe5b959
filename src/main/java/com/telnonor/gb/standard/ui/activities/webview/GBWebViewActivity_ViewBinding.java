/*
 * Adds the WebView to the base activity binding. The view is found by id in the source view and
 * must be a WebView, or the lookup throws.
 */
package com.telnonor.gb.standard.ui.activities.webview;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

public class GBWebViewActivity_ViewBinding<T extends GBWebViewActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public GBWebViewActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() runs, so the WebView field below can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();

    target.mWebView = null;
  }
}
