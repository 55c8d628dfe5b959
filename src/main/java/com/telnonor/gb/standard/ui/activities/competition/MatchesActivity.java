/*
 * Lists one team's upcoming and recent matches in a single scrolling list, and pages in more
 * recent matches as the user scrolls. onCreate reads the team from the launching intent, injects
 * and attaches the presenter, asks it for page one and hands it the list's scroll events. The
 * presenter reports back through the view callbacks. Upcoming results and recent records are
 * buffered in lists, and onSuccess builds the adapter from them with one header per non-empty
 * section. Later recent pages are pushed straight into that adapter. loadMore advances mPage and
 * requests the next page of ten once the visible rows reach the loaded total. Tapping a match
 * opens the match screen.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerAllMatchesComponent;
import com.telnonor.gb.standard.di.modules.AllMatchesModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.listener.AllMatchesListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllMatchesPresenter;
import com.telnonor.gb.standard.mvp.view.AllMatchesView;
import com.telnonor.gb.standard.network.model.all_matches.AllRecentMatchesResponse;
import com.telnonor.gb.standard.network.model.all_matches.AllUpcomingMatchesResponse;
import com.telnonor.gb.standard.network.model.all_matches.Record;
import com.telnonor.gb.standard.network.model.match.Match;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.ui.adapters.AllMatchesAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class MatchesActivity extends BaseActivity implements AllMatchesView, AllMatchesListener {
    @Inject AllMatchesPresenter mPresenter;
    @BindView(R.id.all_matches_recycler_view) ScrollAwareRecyclerView mAllMatchesRecyclerView;
    @BindView(R.id.team_name) TextView mToolbarTeamName;
    @BindView(R.id.empty_state) TextView mEmptyState;
    private AllMatchesAdapter mAdapter;
    /**
     * Maps a section title to its matches in display order; rebuilt on each generateMatchesMap
     * call.
     */
    private LinkedHashMap<String, List<Match>> mMatchesMap;
    /**
     * Filled from string resources in onCreate and used as section keys, header labels and the
     * section name passed with appended pages; being static, they hold whatever texts the latest
     * onCreate loaded.
     */
    public static String UPCOMING_MATCHES;
    public static String RECENT_MATCHES;
    /**
     * Header titles, kept in the same order as the keys of mMatchesMap.
     */
    private ArrayList<String> mHeaders;
    private List<Record> mRecords;
    private List<AllUpcomingMatchesResponse> mUpcomingResponseMatches;
    /**
     * mTotalItemCount is the row count loadMore compares against; it stays 0 until a later page
     * arrives and grows by 10 whenever a request is sent. mMaxPage is the total page count from
     * the latest recent-matches response.
     */
    private int mPastVisibleItems, mVisibleItemCount, mTotalItemCount, mPage, mMaxPage;
    /**
     * Stays 0 when the intent carries no extras.
     */
    private long teamId;
    private String teamName;
    private LinearLayoutManager mLinearLayoutManager;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matches);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            teamId = extras.getLong("team_id");
            teamName = extras.getString("team_name");
        }
        mRecords = new ArrayList<>();
        mUpcomingResponseMatches = new ArrayList<>();
        // Resolved before any presenter call, so the section keys exist when results arrive.
        UPCOMING_MATCHES = getString(R.string.upcoming_matches);
        RECENT_MATCHES = getString(R.string.recent_matches);
        // Binding comes before initToolbar and the scroll listener, which both use bound views.
        ButterKnife.bind(this);
        // Dagger must fill mPresenter before attachView is called on it.
        initDagger();
        initToolbar();
        mPresenter.attachView(this);
        mAllMatchesRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(this));
        mPage = Constants.START_PAGE;
        // The page size of 10 here matches the step used in loadMore and the position math in
        // onRecentMatchesSuccess.
        mPresenter.getAllMatches(teamId, mPage, 10);
        mPresenter.loadPager(RxRecyclerView.scrollEvents(mAllMatchesRecyclerView));
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
        // teamName is null when the extras were missing or had no "team_name".
        if (teamName != null) {
            mToolbarTeamName.setText(teamName);
        }
    }

    private void initDagger() {
        DaggerAllMatchesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .allMatchesModule(new AllMatchesModule())
                .build().inject(this);
    }

    @OnClick(R.id.back_arrow) void onBackPress() {
        onBackPressed();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override public void onUpcomingMatchesSuccess(List<AllUpcomingMatchesResponse> response) {
        // Only buffered here; these become the upcoming section when onSuccess builds the adapter.
        mUpcomingResponseMatches.addAll(response);
    }

    @Override public void onRecentMatchesSuccess(AllRecentMatchesResponse response) {
        // The empty state shows only when there are no records, zero total pages and no upcoming matches.
        if (response.getRecords().isEmpty() && response.getTotalPages() == 0 && mUpcomingResponseMatches.isEmpty()) {
            mEmptyState.setVisibility(View.VISIBLE);
            mAllMatchesRecyclerView.setVisibility(View.GONE);
        } else {
            mRecords.addAll(response.getRecords());
            // Page one's records are only stored in mRecords for onSuccess to use, while later
            // pages are appended to the live adapter, so that adapter must already exist.
            if (response.getPagination().getPageNumber() > 1) {
                // Position of the last row of that page, e.g. page 2 gives 2 * 10 - 1 = 19.
                int position = (response.getPagination().getPageNumber() * 10) - 1;
                mAdapter.setMatches(generateMatchesList(response.getRecords()), mPage, RECENT_MATCHES, position);
                // Syncing with the adapter replaces the estimate that loadMore added.
                mTotalItemCount = mAdapter.getItemCount();
            }
            mMaxPage = response.getTotalPages();
        }
    }

    @Override public void onSuccess() {
        // Each call replaces any previous layout manager and adapter with new ones.
        mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mAllMatchesRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Arguments are evaluated left to right, so generateMatchesMap has already rebuilt
        // mHeaders when that field is read later in this call.
        mAdapter = new AllMatchesAdapter(generateMatchesMap(mRecords, mUpcomingResponseMatches), mHeaders, this, mRecords, mUpcomingResponseMatches, this, teamId);
        mAllMatchesRecyclerView.setAdapter(mAdapter);
    }

    @Override public void loadMore() {
        // Relies on mLinearLayoutManager from onSuccess. For example, 6 rows on screen starting at
        // position 4 reach 10, which meets a total of 10, so the next page is requested.
        mVisibleItemCount = mLinearLayoutManager.getChildCount();
        mPastVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();
        if(mVisibleItemCount + mPastVisibleItems >= mTotalItemCount) {
            // Requests go out only while mPage is positive and not past the total pages from the
            // last response.
            if(mPage > 0 && mPage <= mMaxPage) {
                //add the next 10 items to total item count, this will increment buy 10 each time this block executes
                mTotalItemCount += 10;
                //increment the page for the next call to api
                mPage++;
                mPresenter.getRecentMatches(teamId, mPage, 10);
            }
        }
    }

    /**
     * Drops the record wrappers and keeps each record's match in the same order.
     */
    private List<Match> generateMatchesList(List<Record> records) {
        List<Match> tmp = new ArrayList<>();
        for (Record record : records) {
            tmp.add(record.getMatch());
        }
        return tmp;
    }

    /**
     * A section with no matches gets neither a key nor a header, so the map holds zero, one or two
     * entries, and LinkedHashMap keeps upcoming ahead of recent.
     */
    private LinkedHashMap<String, List<Match>> generateMatchesMap(List<Record> records, List<AllUpcomingMatchesResponse> upcomingMatchesResponse) {
        mMatchesMap = new LinkedHashMap<>();
        mHeaders = new ArrayList<>();
        ArrayList<Match> upcomingMatches = new ArrayList<>();
        if (!upcomingMatchesResponse.isEmpty()) {
            for (AllUpcomingMatchesResponse matchesResponse : upcomingMatchesResponse) {
                upcomingMatches.add(matchesResponse.getMatch());
            }
            mMatchesMap.put(UPCOMING_MATCHES, upcomingMatches);
            mHeaders.add(UPCOMING_MATCHES);
        }
        ArrayList<Match> recentMatches = new ArrayList<>();
        if (!records.isEmpty()) {
            for (Record record : records) {
                recentMatches.add(record.getMatch());
            }
            mMatchesMap.put(RECENT_MATCHES, recentMatches);
            mHeaders.add(RECENT_MATCHES);
        }
        return mMatchesMap;
    }

    @Override public void onClickMatch(long id) {
        // Passes the id under "match_id" for the match screen.
        Intent intent = new Intent(getApplicationContext(), MatchActivity.class);
        intent.putExtra("match_id", id);
        startActivity(intent);
    }
}
