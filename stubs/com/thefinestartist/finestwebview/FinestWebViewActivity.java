// Stand-in for the FinestWebView library's screen (not served).
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar over a WebView that loads the url given by FinestWebView.Builder.show. Links open in
 * the same WebView.
 */
public class FinestWebViewActivity extends Activity {
    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_TOOLBAR_COLOR = "toolbarColor";
    static final String EXTRA_TITLE_COLOR = "titleColor";
    static final String EXTRA_STATUS_BAR_COLOR = "statusBarColor";
    static final String EXTRA_WIDE_VIEW_PORT = "webViewUseWideViewPort";
    static final String EXTRA_SUPPORT_ZOOM = "webViewSupportZoom";
    static final String EXTRA_BUILT_IN_ZOOM = "webViewBuiltInZoomControls";
    static final String EXTRA_CLOSE_ENTER = "closeEnter";
    static final String EXTRA_CLOSE_EXIT = "closeExit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();

        // The title stays as passed in. The library's screen can replace titleDefault with the
        // loaded page's own title, but this TextView is never updated after onCreate.
        String title = extras.getString(EXTRA_TITLE);
        setTitle(title);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        if (extras.containsKey(EXTRA_TOOLBAR_COLOR)) titleView.setBackgroundColor(extras.getInt(EXTRA_TOOLBAR_COLOR));
        if (extras.containsKey(EXTRA_TITLE_COLOR)) titleView.setTextColor(extras.getInt(EXTRA_TITLE_COLOR));
        if (extras.containsKey(EXTRA_STATUS_BAR_COLOR)) getWindow().setStatusBarColor(extras.getInt(EXTRA_STATUS_BAR_COLOR));

        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(extras.getBoolean(EXTRA_WIDE_VIEW_PORT));
        settings.setSupportZoom(extras.getBoolean(EXTRA_SUPPORT_ZOOM));
        settings.setBuiltInZoomControls(extras.getBoolean(EXTRA_BUILT_IN_ZOOM));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        webView.loadUrl(extras.getString(EXTRA_URL));
    }

    @Override
    public void finish() {
        super.finish();
        int closeEnter = getIntent().getIntExtra(EXTRA_CLOSE_ENTER, 0);
        int closeExit = getIntent().getIntExtra(EXTRA_CLOSE_EXIT, 0);
        if (closeEnter != 0 || closeExit != 0) {
            overridePendingTransition(closeEnter, closeExit);
        }
    }
}
