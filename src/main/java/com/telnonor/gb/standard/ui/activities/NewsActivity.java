/*
 * Shows one news article in a WebView. The LatestNews parcel in the intent supplies the title and
 * id, the injected presenter fetches the content, and onNewsDetails renders the body as styled
 * HTML. onCreate binds views and injects before attachView, and attachView comes before
 * getNewsDetails so the presenter has a view to report to. detachView runs in onDestroy.
 * showLoading and hideLoading switch between the progress indicator and the web view.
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
import com.telnonor.gb.standard.di.components.DaggerNewsComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.NewsModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.NewsPresenter;
import com.telnonor.gb.standard.mvp.view.NewsView;
import com.telnonor.gb.standard.network.model.alert_news.NewsContentResponse;
import com.telnonor.gb.standard.network.model.explore.LatestNews;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

public class NewsActivity extends BaseActivity implements NewsView {

    /**
     * MIME type passed with the HTML string to loadDataWithBaseURL.
     */
    private static final String TEXT_HTML = "text/html";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.toolbar_title) AutofitTextView mToolbarTitle;
    @BindView(R.id.progress_bar) GamebattlesProgressDialog mProgressBar;
    @BindView(R.id.web_view) WebView mWebView;

    @Inject NewsPresenter mPresenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        // Injection has to happen before mPresenter is used further down.
        initDagger();
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        // Cache and history are cleared so nothing from an earlier load appears first.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        Intent intent = getIntent();
        // The article arrives as the "news_data" parcelable extra.
        LatestNews news = intent.getExtras().getParcelable("news_data");

        mPresenter.attachView(this);

        // Without a parcel the title stays empty and no content is requested.
        if (news != null) {
            mToolbarTitle.setText(news.getTitle());
            mPresenter.getNewsDetails(news.getId());
        }
    }

    private void initDagger() {
        DaggerNewsComponent.builder()
                .contextModule(new ContextModule(getApplicationContext()))
                .applicationComponent(getApplicationComponent())
                .newsModule(new NewsModule())
                .build().inject(this);
    }

    @Override public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * The on-screen back arrow behaves exactly like the system back button.
     */
    @OnClick(R.id.back_arrow) void onClickBackArrow() {
        onBackPressed();
    }

    @Override public void onNewsDetails(NewsContentResponse response) {

        mWebView.setVisibility(View.VISIBLE);
        // The fetched body is placed, as it is, inside a container with a dark background and
        // white text, and links get a blue colour.
        String summary = "<style> a {color: #1367e2;}</style><div style=\"background: #272C39; color: #fff !important;\">" +
                response.getBody().getBody() + "</div>";
        // Null base URL and history URL; the string is read as UTF-8.
        mWebView.loadDataWithBaseURL(null, summary, TEXT_HTML, "UTF-8", null);

    }
}
