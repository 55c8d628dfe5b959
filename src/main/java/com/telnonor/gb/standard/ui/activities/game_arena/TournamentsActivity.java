/*
 * Shows a game's tournaments split into an upcoming tab and a recent tab, each a scroll-aware list
 * with its own empty-state text. onCreate inflates the layout, injects the presenter, binds views,
 * and fills the toolbar subtitle and empty texts from intent extras. It then attaches itself to
 * the presenter and asks it for the arena's tournaments. The presenter answers through
 * onGetTournamentsSuccess or showError. Tab clicks swap the two wrapper panels with slide
 * animations whose listeners toggle visibility, a tapped tournament opens TournamentActivity, and
 * onDestroy detaches from the presenter.
 */
package com.telnonor.gb.standard.ui.activities.game_arena;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.tournament.DaggerTournamentsComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentsModule;
import com.telnonor.gb.standard.mvp.listener.TournamentListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentsPresenter;
import com.telnonor.gb.standard.mvp.view.TournamentsView;
import com.telnonor.gb.standard.network.model.game_arena.TournamentsResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.ui.adapters.TournamentsAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.modals.ErrorModal;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.anim.AnimationListenerAdapter;
import com.telnonor.gb.standard.util.anim.SlideAnimationUtil;

import javax.inject.Inject;

/**
 * The same instance is both the presenter's view and the adapters' tournament-click listener, so
 * it is passed to the presenter and to each TournamentsAdapter.
 */
public class TournamentsActivity extends BaseActivity implements TournamentsView, TournamentListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;

    @BindView(R.id.upcoming)
    TextView mUpcoming;

    @BindView(R.id.recent)
    TextView mRecent;

    @BindView(R.id.upcoming_wrapper)
    FrameLayout mUpcomingWrapper;

    @BindView(R.id.upcoming_list)
    ScrollAwareRecyclerView mUpcomingList;

    @BindView(R.id.no_upcoming)
    TextView mNoUpcoming;

    @BindView(R.id.recent_wrapper)
    FrameLayout mRecentWrapper;

    @BindView(R.id.recent_list)
    ScrollAwareRecyclerView mRecentList;

    @BindView(R.id.no_recent)
    TextView mNoRecent;

    // Injected
    @Inject
    TournamentsPresenter mTournamentsPresenter;

    // Listeners
    private AnimationListenerAdapter slideInFromLeftListener = new AnimationListenerAdapter() {
        // The incoming panel is made visible when its slide starts; otherwise it would animate
        // while GONE and never be seen.
        @Override
        public void onAnimationStart(Animation animation) {
            mUpcomingWrapper.setVisibility(View.VISIBLE);
        }
    };

    private AnimationListenerAdapter slideOutToRightListener = new AnimationListenerAdapter() {
        // The outgoing panel is hidden only when its slide ends, so it stays drawn while it moves
        // off screen.
        @Override
        public void onAnimationEnd(Animation animation) {
            mRecentWrapper.setVisibility(View.GONE);
        }
    };

    private AnimationListenerAdapter slideOutToLeftListener = new AnimationListenerAdapter() {
        @Override
        public void onAnimationEnd(Animation animation) {
            mUpcomingWrapper.setVisibility(View.GONE);
        }
    };

    private AnimationListenerAdapter slideInFromRightListener = new AnimationListenerAdapter() {
        @Override
        public void onAnimationStart(Animation animation) {
            mRecentWrapper.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_tournaments);

        // Injection has to run before any use of mTournamentsPresenter, which is null until then.
        initDagger();
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
        setScrollOffset(8.0f);

        Intent intent = getIntent();
        // Missing extras come back null, and String.format then prints the text null in their
        // place in the subtitle and empty texts.
        String gameName = intent.getStringExtra("game_name");
        String platformNickname = intent.getStringExtra("platform_nickname");

        mToolbarSubtitle.setText(String.format(
                getString(R.string.tournaments_ladders_toolbar_subtitle_format), gameName, platformNickname));

        mUpcomingList.setLayoutManager(new LinearLayoutManager(this));
        mRecentList.setLayoutManager(new LinearLayoutManager(this));

        mNoUpcoming.setText(String.format(getString(R.string.no_upcoming_tournaments_text_format), gameName));
        mNoRecent.setText(String.format(getString(R.string.no_recent_tournaments_text_format), gameName));

        // Without an arena_id extra the presenter is asked for id -1; nothing here checks for that
        // value.
        long arenaId = getIntent().getLongExtra("arena_id", -1);
        // The view is attached before the request so the presenter has somewhere to deliver the
        // result.
        mTournamentsPresenter.attachView(this);
        mTournamentsPresenter.getTournaments(arenaId);
    }

    private void initDagger() {
        DaggerTournamentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .tournamentsModule(new TournamentsModule())
                .contextModule(new ContextModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String message) {
        // Closing the error modal finishes the activity, so a load error ends this screen instead
        // of leaving empty lists behind.
        ModalUtils.showErrorModal(getSupportFragmentManager(), message, new ErrorModal.OnErrorModalCloseListener() {
            @Override
            public void onErrorModalClose() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from holding, or calling back into, a destroyed
        // activity.
        mTournamentsPresenter.detachView();
    }

    @OnClick(R.id.upcoming)
    void onUpcomingClick() {
        // The check makes a tap on the tab already shown do nothing. A panel that is sliding out
        // stays VISIBLE until its animation ends, so during that time a tap on its tab is also
        // ignored.
        if (mUpcomingWrapper.getVisibility() != View.VISIBLE) {
            SlideAnimationUtil.slideInFromLeft(this, mUpcomingWrapper, slideInFromLeftListener);
            SlideAnimationUtil.slideOutToRight(this, mRecentWrapper, slideOutToRightListener);
            // The scroll offset of the list being shown is passed to onScrollChange, so
            // scroll-dependent state follows that list rather than the one sliding away.
            onScrollChange(mUpcomingList.getCurrentScrollY());

            // Only the active tab keeps its background drawable; the other tab is set transparent.
            mUpcoming.setBackgroundResource(R.drawable.tournaments_upcoming_tab_background);
            mRecent.setBackgroundResource(android.R.color.transparent);
        }
    }

    @OnClick(R.id.recent)
    void onRecentClick() {
        if (mRecentWrapper.getVisibility() != View.VISIBLE) {
            SlideAnimationUtil.slideOutToLeft(this, mUpcomingWrapper, slideOutToLeftListener);
            SlideAnimationUtil.slideInFromRight(this, mRecentWrapper, slideInFromRightListener);
            onScrollChange(mRecentList.getCurrentScrollY());

            mRecent.setBackgroundResource(R.drawable.tournaments_recent_tab_background);
            mUpcoming.setBackgroundResource(android.R.color.transparent);
        }
    }

    @OnClick(R.id.back_arrow)
    void onBackArrowClick() {
        onBackPressed();
    }

    @Override
    public void onGetTournamentsSuccess(TournamentsResponse tournaments) {
        // One scroll listener, built with this activity, is shared by both lists. It is attached
        // only to lists that get an adapter.
        ScrollAwareRecyclerViewAdapter listener = new ScrollAwareRecyclerViewAdapter(this);

        // A null or empty list hides its RecyclerView and shows the no-tournaments text prepared
        // in onCreate. Neither wrapper's visibility is changed here, so tab state is left as it
        // was.
        if (tournaments.getUpcoming() == null || tournaments.getUpcoming().isEmpty()) {
            mUpcomingList.setVisibility(View.GONE);
            mNoUpcoming.setVisibility(View.VISIBLE);
        } else {
            // The last argument is false for the upcoming list and true for the recent one, and
            // the adapter reports taps back to this activity.
            TournamentsAdapter upcomingListAdapter = new TournamentsAdapter(
                    this, tournaments.getUpcoming(), this, false);
            mUpcomingList.setAdapter(upcomingListAdapter);
            mUpcomingList.setOnScrollChangeListener(listener);
        }

        if (tournaments.getRecent() == null || tournaments.getRecent().isEmpty()) {
            mRecentList.setVisibility(View.GONE);
            mNoRecent.setVisibility(View.VISIBLE);
        } else {
            TournamentsAdapter recentListAdapter = new TournamentsAdapter(
                    this, tournaments.getRecent(), this, true);
            mRecentList.setAdapter(recentListAdapter);
            mRecentList.setOnScrollChangeListener(listener);
        }
    }

    @Override
    public void onClickTournament(long tournamentId) {
        // Only the tournament id travels in the Intent, which is built with the application
        // context.
        Intent intent = new Intent(getApplicationContext(), TournamentActivity.class);
        intent.putExtra("tournament_id", tournamentId);
        startActivity(intent);
    }

}
