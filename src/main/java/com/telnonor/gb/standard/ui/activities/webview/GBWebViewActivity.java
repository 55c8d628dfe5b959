/*
 * Loads the page from the intent's "url" extra into a WebView, with the "title" extra in the
 * toolbar. Nothing is kept across recreation, so a recreated screen loads the url again from the
 * intent.
 */
package com.telnonor.gb.standard.ui.activities.webview;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity;

/**
 * Shows the page of the "url" extra under the "title" extra. Links open inside this screen.
 */
public class GBWebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gb_webview);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        showBackArrow();
        if (mToolbarText != null) {
            mToolbarText.setText(getIntent().getStringExtra("title"));
        }

        // Web forms such as the ticket page need JavaScript.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts like the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
