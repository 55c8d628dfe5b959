// Stand-in for the FinestWebView library (not served).
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.thefinestartist.Base;

/**
 * Builder.show(url) opens FinestWebViewActivity, a plain screen with a title bar and a WebView
 * showing the url. Only the toolbar and title colours, the status bar colour, the WebView settings
 * and the animations are applied; the other options have no part of the screen to act on.
 */
public class FinestWebView {

    public static class Builder {
        private final Context context;
        private String title;
        private Integer toolbarColor;
        private Integer titleColor;
        private Integer statusBarColor;
        private boolean wideViewPort;
        private boolean supportZoom;
        private boolean builtInZoomControls;
        private int openEnter;
        private int openExit;
        private int closeEnter;
        private int closeExit;

        public Builder(Context context) {
            this.context = context;
            Base.initialize(context);
        }

        public Builder titleDefault(String title) {
            this.title = title;
            return this;
        }

        public Builder toolbarColorRes(int colorRes) {
            toolbarColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder dividerColorRes(int colorRes) {
            return this;
        }

        public Builder titleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder iconDefaultColor(int color) {
            return this;
        }

        public Builder menuColor(int color) {
            return this;
        }

        public Builder menuTextColor(int color) {
            return this;
        }

        /**
         * The colour is dropped. The library draws a loading progress bar under its toolbar, but
         * this stub's screen shows none while a page loads.
         */
        public Builder progressBarColorRes(int colorRes) {
            return this;
        }

        /**
         * The flag is dropped. The library wraps its WebView in a pull-to-refresh layout that
         * reloads the page, but this stub's screen has no such layout, so pulling down never
         * reloads.
         */
        public Builder showSwipeRefreshLayout(boolean show) {
            return this;
        }

        public Builder webViewUseWideViewPort(boolean use) {
            wideViewPort = use;
            return this;
        }

        public Builder webViewSupportZoom(boolean support) {
            supportZoom = support;
            return this;
        }

        public Builder webViewBuiltInZoomControls(boolean builtIn) {
            builtInZoomControls = builtIn;
            return this;
        }

        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            this.openEnter = openEnter;
            this.openExit = openExit;
            this.closeEnter = closeEnter;
            this.closeExit = closeExit;
            return this;
        }

        public void show(String url) {
            Intent intent = new Intent(context, FinestWebViewActivity.class)
                    .putExtra(FinestWebViewActivity.EXTRA_URL, url)
                    .putExtra(FinestWebViewActivity.EXTRA_TITLE, title != null ? title : url)
                    .putExtra(FinestWebViewActivity.EXTRA_WIDE_VIEW_PORT, wideViewPort)
                    .putExtra(FinestWebViewActivity.EXTRA_SUPPORT_ZOOM, supportZoom)
                    .putExtra(FinestWebViewActivity.EXTRA_BUILT_IN_ZOOM, builtInZoomControls)
                    .putExtra(FinestWebViewActivity.EXTRA_CLOSE_ENTER, closeEnter)
                    .putExtra(FinestWebViewActivity.EXTRA_CLOSE_EXIT, closeExit);
            if (toolbarColor != null) intent.putExtra(FinestWebViewActivity.EXTRA_TOOLBAR_COLOR, toolbarColor);
            if (titleColor != null) intent.putExtra(FinestWebViewActivity.EXTRA_TITLE_COLOR, titleColor);
            if (statusBarColor != null) intent.putExtra(FinestWebViewActivity.EXTRA_STATUS_BAR_COLOR, statusBarColor);

            if (context instanceof Activity) {
                context.startActivity(intent);
                if (openEnter != 0 || openExit != 0) {
                    ((Activity) context).overridePendingTransition(openEnter, openExit);
                }
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
