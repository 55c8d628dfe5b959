/*
 * Shows one alert's full content in a web view. onCreate binds the views and injects the
 * presenter, then reads the Alert parcel from the intent. If the parcel is present, it shows the
 * alert's title and asks the presenter for details by id. The presenter answers through
 * showLoading, hideLoading and onAlertDetails. The view is attached in onCreate and detached in
 * onDestroy.
 */
package com.telnonor.gb.standard.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerAlertComponent;
import com.telnonor.gb.standard.di.modules.AlertModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AlertPresenter;
import com.telnonor.gb.standard.mvp.view.AlertView;
import com.telnonor.gb.standard.network.model.alert_news.AlertsContentResponse;
import com.telnonor.gb.standard.network.model.explore.Alert;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

public class AlertActivity extends BaseActivity implements AlertView {
    /**
     * MIME type passed to the web view when the alert body is loaded.
     */
    private static final String TEXT_HTML = "text/html";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    AutofitTextView mToolbarTitle;

    @BindView(R.id.web_view)
    WebView mWebView;

    @Inject
    AlertPresenter mPresenter;
    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        ButterKnife.bind(this);
        // Injection has to finish before mPresenter is used further down in this method.
        initDagger();
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        // Clearing the cache and history keeps earlier loads from being reused for this alert.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The primary colour shows behind the page while it is blank or loading.
        mWebView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        Alert alertData = data.getParcelable("alert_data");
        // Attached before the request so that the presenter's callbacks have a view to reach.
        mPresenter.attachView(this);
        // With no alert data no request is made, so the title stays unset and the web view gets no
        // content.
        if (alertData != null) {
            mToolbarTitle.setText(alertData.getTitle());
            mPresenter.getAlertDetails(alertData.getId());
        }
    }

    private void initDagger() {
        DaggerAlertComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .alertModule(new AlertModule())
                .contextModule(new ContextModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @OnClick(R.id.toolbar_back_arrow)
    void onClickBackArrow() {
        onBackPressed();
    }

    @Override
    public void onAlertDetails(AlertsContentResponse response) {
        mWebView.setVisibility(View.VISIBLE);
        // The body HTML is wrapped in a dark div with white text, then loaded with no base URL as
        // UTF-8 text/html.
        String html = "<div style=\"background: #272C39; color: #fff !important;\">" + response.getBody().getBody() + "</div>";
        mWebView.loadDataWithBaseURL(null, html, TEXT_HTML, "UTF-8", null);
    }

    @Override
    public void showLoading() {
        // The progress dialog and the web view are shown one at a time; hideLoading reverses this
        // swap.
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
