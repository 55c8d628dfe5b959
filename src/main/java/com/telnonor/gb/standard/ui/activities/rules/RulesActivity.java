/*
 * Shows a competition's rules as styled HTML in a WebView. onCreate binds the views, injects the
 * presenter and reads the competition id, type and name from the launching Intent. With all three
 * present, it attaches itself to the presenter and asks it for the rules. The presenter answers
 * through the RulesView methods: showLoading and hideLoading swap the progress widget and the
 * WebView, and onGetRulesSuccess renders the text. onDestroy detaches the presenter.
 */
package com.telnonor.gb.standard.ui.activities.rules;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.rules.DaggerRulesComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.rules.RulesModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.RulesPresenter;
import com.telnonor.gb.standard.mvp.view.RulesView;
import com.telnonor.gb.standard.network.model.CompetitionType;
import com.telnonor.gb.standard.network.model.rules.Rules;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

import java.io.Serializable;

import javax.inject.Inject;

public class RulesActivity extends BaseActivity implements RulesView {

  /**
   * Intent extra keys a caller must fill; if any of the three is missing, onCreate shows an error
   * toast and closes the activity instead of loading rules.
   */
  public final static String COMPETITION_ID = "competition_id";
  public final static String COMPETITION_TYPE = "competition_type";
  public final static String COMPETITION_NAME = "competition_name";

  @BindView(R.id.web_view) WebView mWebView;

  @BindView(R.id.progress_bar) GamebattlesProgressDialog mProgressBar;

  @Inject RulesPresenter mRulesPresenter;

  @BindView(R.id.toolbar_subtitle) TextView mToolbarText;
  @BindView(R.id.toolbar) Toolbar mToolbar;

  private final static String TEXT_HTML = "text/html";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tournament_rules);
    // Must run before setSupportActionBar(mToolbar) and every use of the @BindView fields, which
    // stay null until binding fills them.
    ButterKnife.bind(this);

    initDagger();

    setSupportActionBar(mToolbar);
    hideToolbarTitle();

    Intent intent = getIntent();
    // -1 marks a missing id, so a real id of -1 would also be treated as missing.
    long competitionId = intent.getLongExtra(COMPETITION_ID, -1);
    Serializable competitionType = intent.getSerializableExtra(COMPETITION_TYPE);
    String competitionName = intent.getStringExtra(COMPETITION_NAME);

    if (competitionId != -1 && competitionType != null && competitionName != null) {
      // The extra must really be a CompetitionType; any other Serializable makes this cast throw
      // ClassCastException.
      CompetitionType typed = (CompetitionType) competitionType;
      mToolbarText.setText(competitionName);

      // clear cached content and history
      mWebView.clearCache(true);
      mWebView.clearHistory();
      mWebView.getSettings().setJavaScriptEnabled(false);
      mWebView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

      // Attached before the request so the presenter has a view for showLoading and for the result
      // callback.
      mRulesPresenter.attachView(this);
      mRulesPresenter.getCompetitionRules(competitionId, typed);

    } else {

      finish();
      Toast.makeText(this, R.string.invalid_data, Toast.LENGTH_SHORT).show();
    }
  }

  private void initDagger() {

    DaggerRulesComponent.builder().applicationComponent(getApplicationComponent())
        .rulesModule(new RulesModule()).contextModule(new ContextModule(getApplicationContext())).build()
        .inject(this);
  }

  /**
   * Competition rules come first and global rules second; a null or empty part adds nothing. For
   * example, competition rules "<p>A</p>" with null global rules give the style block plus a div
   * holding only "<p>A</p>".
   */
  @Override public void onGetRulesSuccess(Rules rules) {
    String competitionRulesText = "";
    String globalRulesText = "";
    if (rules.getCompetitionRules() != null && rules.getCompetitionRules().length() != 0) {
      competitionRulesText = rules.getCompetitionRules();
    }
    if (rules.getGlobalRules() != null && rules.getGlobalRules().length() != 0) {
      globalRulesText = rules.getGlobalRules();
    }

    // Makes every element's text white and links blue, so the text reads on the dark div
    // background set below.
    String htmlColorString = "<style> * {color:#fff}; a {color: #1367e2;} </style>";
    String data = htmlColorString + "<div style=\"background: #272C39; color: #fff !important;\">"
                             +  competitionRulesText + globalRulesText + "</div>";

    // With a null base URL the page has no real origin, and the null history URL leaves no
    // meaningful back entry.
    mWebView.loadDataWithBaseURL(null, data, TEXT_HTML, "UTF-8", null);
  }

  /**
   * Loading and content are mutually exclusive: exactly one of the two views is visible after
   * either call.
   */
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
    mRulesPresenter.detachView();
  }

  @OnClick(R.id.back_arrow) void onClickBackArrow() {
    onBackPressed();
  }
}
