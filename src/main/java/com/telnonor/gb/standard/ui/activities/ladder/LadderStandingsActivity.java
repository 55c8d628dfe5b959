/*
 * Shows a ladder's standings as a list loaded ten records per page. onCreate reads the ladder id,
 * title, team and season from the intent and requests page one. It also gives the presenter the
 * list's scroll events. Each page comes back through onGetStandingsSuccess: page one builds the
 * layout manager and the adapter from a header-to-rows map, and later pages are handed to that
 * adapter. loadMore asks for the next page once the end of the list is on screen. mPage, mMaxPage
 * and mTotalItemCount are shared between these methods to track paging.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.ladder.DaggerLadderStandingsComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStandingsModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderStandingsPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LadderStandingsView;
import com.telnonor.gb.standard.network.model.competition.Season;
import com.telnonor.gb.standard.network.model.ladder.standings.LadderStandingsWrapper;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.adapters.AllStandingsAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.Constants;
import com.telnonor.gb.standard.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Displays the paged standings of a ladder.
 */
public class LadderStandingsActivity extends BaseActivity implements LadderStandingsView {

  /**
   * Static section labels read from string resources in onCreate. They serve as both map keys and
   * header texts, and all instances share them.
   */
  public static String YOUR_TEAM;
  public static String STANDINGS;

  @Inject
  LadderStandingsPresenter mPresenter;
  @BindView(R.id.standings_recycler_view)
  ScrollAwareRecyclerView mAllStandingsRecyclerView;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_subtitle)
  TextView mToolbarSubtitle;
  @BindView(R.id.no_standings)
  TextView mNoStandings;

  private long ladderId;
  private String toolbarTitle;
  private Standing myTeam;
  private Season season;
  private ArrayList<String> mHeaders;
  private LinearLayoutManager mLinearLayoutManager;
  /**
   * mPage is the last page requested, and mMaxPage is the total page count from the latest
   * non-empty response.
   */
  private int mPage;
  private int mMaxPage;
  private int mVisibleItemCount;
  private int mTotalItemCount;
  private int mPastVisibleItems;
  private LinkedHashMap<String, List<Standing>> mStandingsMap;
  private AllStandingsAdapter mAdapter;

  @Override @SuppressLint("DefaultLocale")
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_ladder_standings);
    ButterKnife.bind(this);

    // mPresenter is null until injection, so this must come before attachView and every request.
    initDagger();

    // Assigned before the first request, so generateStandingsMap has its keys when the response is
    // handled.
    YOUR_TEAM = getString(R.string.your_team);
    STANDINGS = getString(R.string.standings);

    mPresenter.attachView(this);

    Intent intent = getIntent();
    toolbarTitle = intent.getStringExtra("title");
    myTeam = intent.getParcelableExtra("team_data");
    // A missing extra yields -1. The else branch then shows a message and leaves the screen.
    ladderId = intent.getLongExtra("ladder_id", -1);
    season = intent.getParcelableExtra("season");

    if (ladderId != -1) {
      mToolbarSubtitle.setText(toolbarTitle);
      mPage = Constants.START_PAGE;
      // Pages start at 1 and hold 10 records. The offset math in onGetStandingsSuccess and
      // loadMore assumes the same size.
      mPresenter.getLadderStandings(ladderId, mPage, 10);
      // The presenter receives the list's scroll events here. loadMore is the view method that
      // decides whether another page is needed.
      mPresenter.loadPager(RxRecyclerView.scrollEvents(mAllStandingsRecyclerView));

      setSupportActionBar(mToolbar);
      hideToolbarTitle();
      initBlurredToolbar();

      setScrollOffset(16.0f);
      mAllStandingsRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(this));
    } else {
      Toast.makeText(getApplicationContext(), "Invalid data passed to screen.",
          Toast.LENGTH_SHORT).show();
      onBackPressed();
    }
  }

  private void initDagger() {
    DaggerLadderStandingsComponent.builder()
        .applicationComponent(getApplicationComponent())
        .contextModule(new ContextModule(getApplicationContext()))
        .ladderStandingsModule(new LadderStandingsModule())
        .build()
        .inject(this);
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.back_arrow)
  void onBackArrowClick() {
    onBackPressed();
  }

  /**
   * @param response - Response containing standings data.
   */
  @Override @SuppressLint("DefaultLocale")
  public void onGetStandingsSuccess(final LadderStandingsWrapper response) {
    // An empty page hides the list and shows a message built from the season name, with its first
    // letter capitalized, and the year.
    if (response.getBody().getRecords().isEmpty()) {
      mAllStandingsRecyclerView.setVisibility(View.GONE);
      mNoStandings.setVisibility(View.VISIBLE);
      mNoStandings.setText(getString(R.string.ladder_no_standings_format,
          StringUtil.capitalizeFirstLetter(season.getSeason()), season.getYear()));
    } else {
      mNoStandings.setVisibility(View.GONE);
      mAllStandingsRecyclerView.setVisibility(View.VISIBLE);

      int position;
      // The page number in the response, not mPage, picks the branch. For example, page 3 gives (3
      // - 1) * 10 - 1 = 19 as the position passed to the adapter.
      if (response.getBody().getPagination().getPageNumber() > 1) {
        position = ((response.getBody().getPagination().getPageNumber() - 1) * 10) - 1;
        mAdapter.setStandings(response.getBody().getRecords(), mPage, STANDINGS, position);
        mTotalItemCount = mAdapter.getItemCount();
      } else {
        // Created only for the first page. loadMore reads child counts and the first visible
        // position from it.
        mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mAllStandingsRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Java evaluates arguments left to right, so generateStandingsMap replaces mHeaders before
        // mHeaders is passed, and the adapter gets the new header list.
        mAdapter = new AllStandingsAdapter(LadderStandingsActivity.this,
            generateStandingsMap(response.getBody().getRecords()), mHeaders, myTeam, ladderId);
        mAllStandingsRecyclerView.setAdapter(mAdapter);
        mTotalItemCount = mAdapter.getItemCount();
      }
      // Refreshed from every non-empty page. loadMore stops asking once mPage reaches it.
      mMaxPage = response.getBody().getTotalPages();
    }

  }

  /**
   * Builds an ordered map from section label to rows and rebuilds mHeaders to match the keys. The
   * your-team section comes first and exists only when myTeam is set. The standings section holds
   * all records and is left out when the list is empty. LinkedHashMap keeps that insertion order
   * for the adapter.
   */
  private LinkedHashMap<String, List<Standing>> generateStandingsMap(List<Standing> response) {
    ArrayList<Standing> tmpStandings;

    mStandingsMap = new LinkedHashMap<>();
    mHeaders = new ArrayList<>();

    tmpStandings = new ArrayList<>();
    if (myTeam != null) {
      // A blank placeholder row. The team's actual data goes to the adapter separately as myTeam.
      tmpStandings.add(new Standing());
      mStandingsMap.put(YOUR_TEAM, tmpStandings);
      mHeaders.add(YOUR_TEAM);
    }

    tmpStandings = new ArrayList<>();
    if (!response.isEmpty()) {
      for (Standing standing : response) {
        tmpStandings.add(standing);
      }
      mStandingsMap.put(STANDINGS, tmpStandings);
      mHeaders.add(STANDINGS);
    }

    return mStandingsMap;
  }

  @Override
  public void loadMore() {
    // A page is due when the visible count plus the first visible index reaches the total. For
    // example, 4 rows shown from index 7 with a total of 11 gives 11 >= 11.
    mVisibleItemCount = mLinearLayoutManager.getChildCount();
    mPastVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();
    if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
      // With mMaxPage at 0 before any response, nothing is requested. Raising mTotalItemCount by
      // 10 before the request stops further scroll events from repeating it while the page is
      // still loading.
      if (mPage > 0 && mPage < mMaxPage) {
        mTotalItemCount += 10;
        mPage += 1;
        mPresenter.getLadderStandings(ladderId, mPage, 10);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaching releases the presenter's reference to this activity once the screen is destroyed.
    mPresenter.detachView();
  }
}
