/*
 * Shows a tournament's prize text and legal disclaimer as HTML in a WebView. onCreate inflates and
 * binds the views, then injects the presenter, prepares the WebView and attaches itself as the
 * presenter's view. It requests the prize only when the launching intent carries a tournament_id.
 * The presenter then calls back into showLoading, hideLoading and onTournamentPrize, and onDestroy
 * detaches it.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.tournament.DaggerTournamentPrizeComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentPrizeModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPrizePresenter;
import com.telnonor.gb.standard.mvp.view.TournamentPrizeView;
import com.telnonor.gb.standard.network.model.tournament.TournamentPrizeWrapper;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

import javax.inject.Inject;

public class TournamentPrizeActivity extends BaseActivity implements TournamentPrizeView {
    /**
     * MIME type passed to loadDataWithBaseURL.
     */
    private static final String TEXT_HTML = "text/html";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarText;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;
    @Inject
    TournamentPrizePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_prize);
        // Must follow setContentView, because the bound views are looked up in the content just
        // set.
        ButterKnife.bind(this);

        // Injection fills mPresenter, so it has to come before attachView and getTournamentPrize
        // below.
        initDagger();

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        // Dropping cached data and history, and turning JavaScript off, means only the static
        // markup built in onTournamentPrize is rendered, with no scripts run.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

        Intent intent = getIntent();
        // -1 marks a missing extra. With no tournament_id the title is still set but no prize is
        // requested, so the WebView stays empty.
        long id = intent.getLongExtra("tournament_id", -1);
        String title = intent.getStringExtra("TOURNAMENT");
        mToolbarText.setText(title);
        mPresenter.attachView(this);
        if (id != -1) {
            mPresenter.getTournamentPrize(id);
        }
    }

    @OnClick(R.id.back_arrow)
    void onClickBackArrow() {
        onBackPressed();
    }

    private void initDagger() {
        DaggerTournamentPrizeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .tournamentPrizeModule(new TournamentPrizeModule())
                .build().inject(this);
    }

    @Override
    public void onTournamentPrize(TournamentPrizeWrapper body) {
        // Prize and disclaimer are joined back to back inside one div that sets a dark background
        // and white text for the whole block.
        String html = "<div style=\"background: #272C39; color: #fff !important;\">" +
                body.getBody().getPrize() + body.getBody().getLegalDisclaimer() +
                "</div>";
        mWebView.setVisibility(View.VISIBLE);
        // With a null base URL, relative links in the HTML have no page to resolve against.
        mWebView.loadDataWithBaseURL(null, html, TEXT_HTML, "UTF-8", null);
    }

    @Override
    public void showLoading() {
        // The progress bar and the WebView are toggled as a pair, so only one of them is visible
        // at a time.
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
        // Detaching ends the presenter's link to this destroyed activity.
        mPresenter.detachView();
    }
}
