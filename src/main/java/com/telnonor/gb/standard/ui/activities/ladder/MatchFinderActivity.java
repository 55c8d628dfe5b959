/*
 * Shows one team's paginated list of match challenges on a ladder, loaded through an injected
 * presenter that calls back into this activity's view methods. onCreate reads the ladder, user
 * team role, team info and challenge template from the intent and builds the UI. onStart attaches
 * the presenter, subscribes to adapter count changes and list scrolling, and loads page one on
 * first start or after more than a minute away. onStop detaches the presenter, drops the
 * subscriptions and records the time. Page one replaces the list and later pages append. Scrolling
 * to the end asks for the next page.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.match_finder.DaggerMatchFinderComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.match_finder.MatchFinderModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match_finder.MatchFinderPresenter;
import com.telnonor.gb.standard.mvp.view.match_finder.MatchFinderView;
import com.telnonor.gb.standard.network.model.PaginatedResponse;
import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;
import com.telnonor.gb.standard.network.model.game_arena.Ladder;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.adapters.match_finder.MatchFinderAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.helpers.blur.BlurEngine;
import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.ui.modals.ladder.MatchChallengeModal;
import com.telnonor.gb.standard.ui.modals.ladder.PremiumMatchModal;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import eightbitlab.com.blurview.BlurView;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Display available match finder challenges.
 */

public class MatchFinderActivity extends BaseActivity implements MatchFinderView,
    MatchFinderAdapter.OnChallengeClickListener {
  /**
   * Toast text shown when onCreate finishes because a required extra is missing.
   */
  private static final String BAD_DATA = "Invalid data passed to match finder activity.";
  /**
   * Intent extra keys read in onCreate; role, team info and template must all be non-null or the
   * activity finishes at once.
   */
  public static final String LADDER = "ladder";
  public static final String USER_TEAM_ROLE = "user_team_role";
  public static final String TEAM_INFO = "team_info";
  public static final String CHALLENGE_TEMPLATE = "challenge_template";
  @Inject MatchFinderPresenter mMatchFinderPresenter;
  @BindView(R.id.blur_view) BlurView mBlurView;
  @BindView(R.id.root) FrameLayout mRootView;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.toolbar_subtitle) TextView mToolbarSubtitle;
  @BindView(R.id.recycler_view_wrapper) LinearLayout mRecyclerViewWrapper;
  @BindView(R.id.recycler_view) ScrollAwareRecyclerView mRecyclerView;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.loading_spinner) ProgressBar mLoadingSpinner;
  @BindView(R.id.spinner_empty_state_wrapper) FrameLayout mSpinnerEmptyStateWrapper;
  @BindView(R.id.empty_state) LinearLayout mEmptyState;
  @BindView(R.id.create_match_challenge) Button mCreateMatchChallenge;
  private MatchFinderAdapter mAdapter;
  private Ladder mLadder;
  private String mUserTeamRole;
  private TeamInfoResponse mTeamInfo;
  private ChallengeTemplate mChallengeTemplate;
  /**
   * Latest adapter item count, written by the count subscription and zeroed on reload; the scroll
   * filter compares against it to detect the end of the list.
   */
  private int mTotalItemCount;
  private LinearLayoutManager mLinearLayoutManager;
  /**
   * Null until the first onStop, which lets onStart tell a first start from a return to the
   * screen.
   */
  private LocalDateTime mLastTimeOnScreen;
  //----------------------------------------------------------------------------------------------
  // Rx
  //----------------------------------------------------------------------------------------------
  private CompositeSubscription mSubscriptions;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_match_finder);
    ButterKnife.bind(this);
    // Injection must happen before onStart, which calls the presenter straight away.
    initDagger();
    mSubscriptions = new CompositeSubscription();
    setSupportActionBar(mToolbar);
    hideToolbarTitle();
    Intent intent = getIntent();
    mLadder = intent.getParcelableExtra(LADDER);
    mUserTeamRole = intent.getStringExtra(USER_TEAM_ROLE);
    mTeamInfo = intent.getParcelableExtra(TEAM_INFO);
    mChallengeTemplate = intent.getParcelableExtra(CHALLENGE_TEMPLATE);
    // Returning here keeps initUI from dereferencing missing team info or role; the ladder extra
    // is not part of this check.
    if (mUserTeamRole == null || mTeamInfo == null || mChallengeTemplate == null) {
      finish();
      Toast.makeText(MatchFinderActivity.this, BAD_DATA, Toast.LENGTH_SHORT).show();
      return;
    }
    initUI();
  }

  /**
   * Initializes Dagger dependencies for this activity.
   */
  private void initDagger() {
    DaggerMatchFinderComponent.builder()
        .applicationComponent(getApplicationComponent())
        .contextModule(new ContextModule(this))
        .matchFinderModule(new MatchFinderModule())
        .build()
        .inject(this);
  }

  /**
   * Initializes everything related to the user interface logic.
   */
  private void initUI() {
    initBlurredHeader();
    mToolbarSubtitle.setText(mTeamInfo.getTeam().getName());
    // Only the exact role string "Member" hides the button; any other role shows it.
    // initTopPadding and initSwipe read this visibility, so it must be set before they run.
    mCreateMatchChallenge.setVisibility(mUserTeamRole.equals("Member") ? View.GONE : View.VISIBLE);
    initTopPadding();
    initChallengesList();
    initSwipe();
  }

  /**
   * Initializes swipe to refresh components.
   */
  private void initSwipe() {
    mSwipeRefreshLayout.setColorSchemeResources(android.R.color.white);
    mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.azure);
    Resources res = getResources();
    int actionBarHeight = Util.getActionBarHeight(this);
    // The refresh indicator starts below the toolbar and, when the button is visible, below the
    // extra padding as well. For example, with a 56 px action bar and a 72 px offset it travels
    // from 128 px to 128 px plus five grid units. With the button hidden it starts at 56 px.
    int topPadding = mCreateMatchChallenge.getVisibility() == View.VISIBLE
        ? Math.round(res.getDimension(R.dimen.nine_grid_units)) : 0;
    int swipeStart = actionBarHeight + topPadding;
    int swipeEnd = actionBarHeight + topPadding +
        Math.round(res.getDimension(R.dimen.five_grid_units));
    mSwipeRefreshLayout.setProgressViewOffset(false, swipeStart, swipeEnd);
    // Pulling to refresh resets pagination and reloads from page one.
    mSwipeRefreshLayout.setOnRefreshListener(this::initContentLoading);
  }

  /**
   * Initializes blurred header.
   */
  private void initBlurredHeader() {
    BlurEngine blurEngine = new BlurEngine
        .Builder()
        .context(this)
        .blurView(mBlurView)
        .rootView(mRootView)
        .windowBackground(getWindow().getDecorView().getBackground())
        .overlayColorRes(R.color.toolbar_color_dark)
        .build();
    // The blur engine is handed to the list's scroll listener, so the blurred header reacts to
    // list scrolling.
    mRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(blurEngine));
  }

  /**
   * Sets the top padding depending on whether the create challenge button is visible
   * or not.
   */
  private void initTopPadding() {
    Resources res = getResources();
    // The same visibility test picks the big or small padding. It is applied both as the wrapper's
    // top margin and as the list's top padding, so the spinner, the empty state and the first item
    // all start at the same offset.
    int paddingTop = Math.round(mCreateMatchChallenge.getVisibility() == View.VISIBLE
        ? res.getDimension(R.dimen.match_finder_big_top_padding)
        : res.getDimension(R.dimen.match_finder_small_top_padding));
    // apply top margin to the spinner / empty state wrapper
    FrameLayout.LayoutParams params
        = (FrameLayout.LayoutParams) mSpinnerEmptyStateWrapper.getLayoutParams();
    params.setMargins(params.leftMargin, paddingTop, params.rightMargin, params.bottomMargin);
    // change padding of recycler view
    mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), paddingTop,
        mRecyclerView.getPaddingRight(), mRecyclerView.getPaddingBottom());
    // change background resource of recycler view
    mRecyclerView.setBackgroundResource(mCreateMatchChallenge.getVisibility() == View.VISIBLE ?
        R.drawable.matchfinder_list_background_big_padding : R.drawable.matchfinder_list_background_small_padding);
  }

  /**
   * Initializes challenges list.
   */
  private void initChallengesList() {
    mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
    mRecyclerView.setLayoutManager(mLinearLayoutManager);
    // recycler view item decorator
    RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration
        .Builder(this)
        .colorResId(R.color.white_5)
        .sizeResId(R.dimen.line_height)
        .marginResId(R.dimen.two_grid_units, R.dimen.two_grid_units)
        .build();
    mRecyclerView.addItemDecoration(divider);
    // The team's premium flag is given to the adapter at construction and is not updated later in
    // this class.
    mAdapter = new MatchFinderAdapter(this, mTeamInfo.isPremium());
    mAdapter.setOnChallengeClickListener(this);
    mRecyclerView.setAdapter(mAdapter);
  }

  /**
   * Reinitialize content loading.
   */
  final void initContentLoading() {
    if (mAdapter.isLoading()) {
      mAdapter.stopLoading();
    }
    mTotalItemCount = 0;
    mMatchFinderPresenter.resetPagination();
    mMatchFinderPresenter.getMatchChallenges(mLadder.getId());
  }

  /**
   * Initializes everything related to the RxJava-based logic.
   */
  private void initSubscriptions() {
    // when adapter items count is 0, show empty state
    Subscription subscription = mAdapter.itemsCountChanges()
        .filter(itemsCount -> {
          // This filter has a side effect: every count emission, zero or not, updates
          // mTotalItemCount. Only a count of zero reaches showEmptyState.
          mTotalItemCount = itemsCount;
          return mTotalItemCount == 0;
        })
        .subscribe(nothing -> showEmptyState());
    mSubscriptions.add(subscription);
    // scroll to bottom
    subscription = RxRecyclerView.scrollEvents(mRecyclerView)
        .onBackpressureLatest()
        .filter(scrollEvent -> {
          // Scroll events are ignored while a page is loading, while a refresh runs, or once the
          // presenter reports no more pages, so one end of list does not trigger duplicate
          // requests.
          if (mAdapter.isLoading() || mSwipeRefreshLayout.isRefreshing()
              || !mMatchFinderPresenter.hasMoreData()) {
            Timber.d("loading: %s", mAdapter.isLoading() ? "true" : "false");
            Timber.d("hasMoreData: %s", mMatchFinderPresenter.hasMoreData() ? "true" : "false");
            return false;
          }
          int visibleItemsCount = mLinearLayoutManager.getChildCount();
          int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
          Timber.d("%d + %d >= %d", firstVisibleItem, visibleItemsCount, mTotalItemCount);
          // Example: the first visible item is 14 and 6 items are visible with 20 loaded; 14 + 6
          // >= 20 asks for the next page. With the first visible item at 10, 16 < 20 and nothing
          // happens.
          return firstVisibleItem + visibleItemsCount >= mTotalItemCount;
        })
        .subscribe(scrollEvent -> {
          // This sets the adapter's loading flag, which the filter above checks to block further
          // page requests.
          mAdapter.startLoading();
          mMatchFinderPresenter.getMatchChallenges(mLadder.getId());
        });
    mSubscriptions.add(subscription);
  }

  @Override
  protected void onStart() {
    super.onStart();
    mMatchFinderPresenter.attachView(this);
    // Subscriptions are built on every start and cleared on every stop, so they exist only while
    // the screen is visible.
    initSubscriptions();
    boolean refresh;
    if (mLastTimeOnScreen == null) {
      refresh = false;
    } else {
      // refresh if more than a minute has passed since the screen was left
      LocalDateTime now = LocalDateTime.now();
      // Refresh only when strictly more than one minute has passed. Example: left at 10:00:00,
      // back at 10:00:30 gives no refresh; back at 10:01:05 refreshes.
      refresh = now.isAfter(mLastTimeOnScreen.plusMinutes(1));
    }
    // A load runs either for a timed refresh or when the presenter has never provided data. The
    // swipe indicator is shown only for the refresh; a first load falls back to showLoading's
    // full-screen spinner.
    if (refresh || !mMatchFinderPresenter.hasProvidedAnyData()) {
      mSwipeRefreshLayout.setRefreshing(refresh);
      initContentLoading();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    mMatchFinderPresenter.detachView();
    // clear() unsubscribes but keeps the composite usable, so the next onStart can add to it
    // again.
    mSubscriptions.clear();
    // Indicators are reset so that returning to the screen does not show a stale footer or swipe
    // spinner.
    if (mAdapter.isLoading()) {
      mAdapter.stopLoading();
    }
    if (mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    mLastTimeOnScreen = LocalDateTime.now();
  }

  @OnClick(R.id.back_arrow)
  void onBackArrowClick() {
    onBackPressed();
  }

  @Override
  public void onGetMatchChallengesSuccess(PaginatedResponse<LadderChallengeRecord> response) {
    // A first page with records replaces the list. An empty first page shows the empty state.
    // Later pages are appended even when they are empty.
    if (response.getPagination().getPageNumber() == 1) {
      boolean empty = response.getRecords().isEmpty();
      if (!empty) {
        mAdapter.setChallenges(response.getRecords());
        dataLoadedState();
      } else {
        showEmptyState();
      }
    } else {
      mAdapter.addChallenges(response.getRecords());
    }
  }

  @Override
  public void onChallengeClick(LadderChallengeRecord challenge) {
    BaseModal modal;
    // A premium-only challenge opened by a non-premium team gets the premium modal. Every other
    // case gets the challenge modal with a delete listener.
    if (challenge.getChallenge().isPremiumOnly() && !mTeamInfo.isPremium()) {
      modal = PremiumMatchModal.newInstance();
    } else {
      MatchChallengeModal challengeModal = MatchChallengeModal.newInstance(
          challenge,
          mChallengeTemplate,
          mTeamInfo,
          mUserTeamRole,
          mLadder.getTitle()
      );
      // After a delete, the modal is dismissed even if state was already saved, and the challenge
      // is removed locally; a resulting count of zero reaches the empty state through the count
      // subscription.
      challengeModal.setDeleteChallengeListener((matchChallengeModal, deletedChallenge) -> {
        matchChallengeModal.dismissAllowingStateLoss();
        mAdapter.removeChallenge(deletedChallenge);
      });
      modal = challengeModal;
    }
    ModalUtils.showModal(modal, getSupportFragmentManager(), null);
  }

  /**
   * A state which tells user that we loaded some content and we will show it.
   */
  public void dataLoadedState() {
    mSpinnerEmptyStateWrapper.setVisibility(View.GONE);
    mRecyclerViewWrapper.setVisibility(View.VISIBLE);
  }

  /**
   * A state which shows a loading spinner. Used only when on startup.
   */
  public void initialLoadingState() {
    // This is the full-screen spinner state: the wrapper holds the spinner and the list is hidden.
    mLoadingSpinner.setVisibility(View.VISIBLE);
    mRecyclerViewWrapper.setVisibility(View.GONE);
    mSpinnerEmptyStateWrapper.setVisibility(View.VISIBLE);
    mEmptyState.setVisibility(View.GONE);
  }

  /**
   * A state which is shown when there are no match challenges to list.
   */
  public void showEmptyState() {
    mSpinnerEmptyStateWrapper.setVisibility(View.VISIBLE);
    mEmptyState.setVisibility(View.VISIBLE);
    mRecyclerViewWrapper.setVisibility(View.GONE);
  }

  @OnClick(R.id.create_match_challenge)
  void onClickCreateChallenge() {
    // These extras use literal keys rather than the constants declared above; the receiving
    // activity must read the same strings.
    Intent intent = new Intent(getApplicationContext(), NewMatchChallengeActivity.class);
    intent.putExtra("standing", mTeamInfo.getStanding());
    intent.putExtra("title", mLadder.getTitle());
    intent.putExtra("ladder_id", mLadder.getId());
    intent.putExtra("is_premium", mTeamInfo.isPremium());
    intent.putExtra("team_data", mTeamInfo);
    startActivity(intent);
  }

  @Override
  public void showLoading() {
    // The full-screen spinner appears only before any data has arrived. Later page loads rely on
    // the adapter's loading state or the swipe indicator.
    if (!mMatchFinderPresenter.hasProvidedAnyData()) {
      initialLoadingState();
    }
  }

  @Override
  public void hideLoading() {
    // Only one indicator is cleared: the swipe indicator while a refresh runs, otherwise the
    // spinner.
    if (!mSwipeRefreshLayout.isRefreshing()) {
      mLoadingSpinner.setVisibility(View.GONE);
    } else {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }
}
