/*
 * Opens a URL in a FinestWebView screen. showWebPage takes the title, toolbar, status bar, menu
 * and progress colours from the app's palette, turns off pull to refresh, enables a wide viewport
 * and zoom, sets the open and close animations, and shows the page. Each call builds a fresh
 * Builder, so calls share no state.
 */
package com.telnonor.gb.standard.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.telnonor.gb.standard.R;
import com.thefinestartist.finestwebview.FinestWebView;

/**
 * Opens pages in the in-app web view, styled like the rest of the app.
 */
public class WebViewUtil {

    public static void showWebPage(Context context, String title, String url) {
        new FinestWebView.Builder(context)
                .titleDefault(title)
                .toolbarColorRes(R.color.colorPrimary)
                .dividerColorRes(R.color.colorPrimaryDark)
                .titleColor(ContextCompat.getColor(context, android.R.color.white))
                .statusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .iconDefaultColor(ContextCompat.getColor(context, android.R.color.white))
                .menuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .menuTextColor(ContextCompat.getColor(context, android.R.color.white))
                .progressBarColorRes(R.color.colorAccent)
                .showSwipeRefreshLayout(false)
                .webViewUseWideViewPort(true)
                .webViewSupportZoom(true)
                .webViewBuiltInZoomControls(true)
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit)
                .show(url);
    }
}
