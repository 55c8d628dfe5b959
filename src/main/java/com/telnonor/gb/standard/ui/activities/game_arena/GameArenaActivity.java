/*
 * Shows one game arena: it loads the arena by id, then fills a header, counters, alerts and
 * upcoming tournaments, and links to ladders, tournaments, support and a platform switcher.
 * onCreate checks the intent extras, binds views, injects the presenter and attaches itself before
 * asking for the arena. The presenter answers through GameArenaView callbacks, so
 * onGetGameArenaSuccess or showError runs after that request. mResponse and mPlatformNickname are
 * shared by the header, drawer and click handlers. Switching platform saves the choice and reloads
 * the arena in this same activity.
 */
package com.telnonor.gb.standard.ui.activities.game_arena;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.database.util.AlertDBUtil;
import com.telnonor.gb.standard.database.util.GameDBUtil;
import com.telnonor.gb.standard.di.components.DaggerGameArenaComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.GameArenaModule;
import com.telnonor.gb.standard.mvp.listener.TournamentListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.GameArenaPresenter;
import com.telnonor.gb.standard.mvp.view.GameArenaView;
import com.telnonor.gb.standard.network.model.explore.PlatformArena;
import com.telnonor.gb.standard.network.model.game_arena.ArenaAlert;
import com.telnonor.gb.standard.network.model.game_arena.GameArenaResponse;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LaddersActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.ui.adapters.AlertsAdapter;
import com.telnonor.gb.standard.ui.adapters.TournamentsAdapter;
import com.telnonor.gb.standard.ui.custom.drawer.DrawerItem;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.drawer.PrimaryItem;
import com.telnonor.gb.standard.ui.custom.drawer.SecondaryItem;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.modals.GameSelectionModal;
import com.telnonor.gb.standard.ui.modals.LaddersInfoModal;
import com.telnonor.gb.standard.ui.modals.TournamentsInfoModal;
import com.telnonor.gb.standard.util.CollectionsUtil;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.glide.ProgressBarListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class GameArenaActivity extends BaseActivity implements GameArenaView, TournamentListener {

  /**
   * Extra keys this screen puts on the intents it starts for the ladders and tournaments screens.
   */
  public static final String ARENA_ID = "arena_id";
  public static final String PLATFORM_NICKNAME = "platform_nickname";
  public static final String GAME_NAME = "game_name";

  /**
   * Filled by initDagger; it stays null if onCreate finishes early on bad input.
   */
  @Inject GameArenaPresenter mGameArenaPresenter;

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.toolbar_title_wrapper) LinearLayout mToolbarTitleWrapper;
  @BindView(R.id.toolbar_title) TextView mToolbarTitle;
  @BindView(R.id.toolbar_subtitle) TextView mToolbarSubtitle;

  @BindView(R.id.hero_image) ImageView mHeroImage;
  @BindView(R.id.hero_spinner) ProgressBar mHeroSpinner;
  @BindView(R.id.scroll_view) NestedScrollView mScrollView;
  @BindView(R.id.game_name) TextView mGameName;
  @BindView(R.id.game_publisher) TextView mGamePublisher;
  @BindView(R.id.platform_nickname) TextView mPlatformNicknameTv;
  @BindView(R.id.platform_icon) ImageView mPlatformIcon;

  @BindView(R.id.ladders_count) TextView mLaddersCount;
  @BindView(R.id.tournaments_count) TextView mTournamentsCount;
  @BindView(R.id.competitions_label) TextView mCompetitionsLabel;
  @BindView(R.id.tournaments_container) LinearLayout mTournamentsContainer;
  @BindView(R.id.empty_state) LinearLayout mEmptyState;
  @BindView(R.id.empty_state_text) TextView mEmptyStateText;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

  /**
   * Starts as the intent extra and is replaced by the nickname in each arena response.
   */
  private String mPlatformNickname;
  private GameBattlesDrawer mDrawer;
  /**
   * Kept so the drawer's subtitle can be updated after the platform changes.
   */
  private SecondaryItem mSwitchPlatformsDrawer;
  /**
   * Null until the first successful load; handlers that read it return early while it is null.
   */
  private GameArenaResponse mResponse;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initFullScreenActivity();
    setContentView(R.layout.activity_game_arena);

    final Intent intent = getIntent();
    mPlatformNickname = intent.getStringExtra(PLATFORM_NICKNAME);

    // -1 marks a missing extra, since a primitive long cannot be null.
    final long gameArenaId = intent.getLongExtra("game_arena_id", -1);
    // Validation runs before binding and injection, so an early finish leaves the presenter null;
    // onDestroy checks for that.
    if (mPlatformNickname == null || gameArenaId == -1L) {
      Toast.makeText(this, "Invalid data passed to game arena!", Toast.LENGTH_LONG).show();
      Timber.e("Platform nickname or game arena id missing!");
      finish();
      return;
    }

    // Views must be bound before the toolbar, drawer and scroll listener below touch them.
    ButterKnife.bind(this);

    initDagger();

    // Attached before getGameArena so the presenter has a view to call back into.
    mGameArenaPresenter.attachView(this);

    setSupportActionBar(mToolbar);
    hideToolbarTitle();

    initBlurredToolbar();
    initDrawer();
    mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
    setScrollOffset(100);

    mGameArenaPresenter.getGameArena(gameArenaId);
  }

  /**
   * Builds the component from the application component plus arena and context modules, then
   * injects mGameArenaPresenter.
   */
  private void initDagger() {
    DaggerGameArenaComponent.builder()
        .applicationComponent(getApplicationComponent())
        .gameArenaModule(new GameArenaModule())
        .contextModule(new ContextModule(getApplicationContext()))
        .build()
        .inject(this);
  }

  /**
   * The first two drawer items reuse the same handlers as the on-screen ladders and tournaments
   * buttons.
   */
  private void initDrawer() {
    final List<DrawerItem> drawerItems = new ArrayList<>();
    drawerItems.add(new PrimaryItem.Builder().icon(R.drawable.drawer_ladder_icon)
        .title(R.string.ladders)
        .onClickListener(v -> onLaddersClick())
        .build());

    drawerItems.add(new PrimaryItem.Builder().icon(R.drawable.drawer_tournament_icon)
        .title(R.string.tournaments)
        .onClickListener(v ->onTournamentsClick())
        .build());

    drawerItems.add(new PrimaryItem.Builder().icon(R.drawable.drawer_support_icon)
        .title(R.string.support)
        .onClickListener(v -> {
          final Intent intent = new Intent(this, SupportActivity.class);
          intent.putExtra("support", "arena_support");
          startActivity(intent);
        }).build());

    // Starts with the nickname from the intent; initHeader overwrites it with each response's
    // nickname.
    mSwitchPlatformsDrawer = new SecondaryItem.Builder().icon(R.drawable.drawer_switch_icon)
        .title(R.string.switch_platforms)
        .subtitle(mPlatformNickname)
        .onClickListener(v -> onPlatformClick())
        .build();
    drawerItems.add(mSwitchPlatformsDrawer);

    // Gravity.END opens the drawer from the end edge; close-on-click shuts it after any item is
    // chosen.
    mDrawer = new GameBattlesDrawer.Builder(this).withGravity(Gravity.END)
        .withStatusBarOverlay(true)
        .withDrawerItems(drawerItems)
        .withCloseOnClick(true)
        .build();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Guards the early-finish path in onCreate, where injection never ran.
    if (mGameArenaPresenter != null) {
      mGameArenaPresenter.detachView();
    }
  }

  @Override public void showError(String text) {
    // finish() is passed as the modal's callback, so leaving the error modal also closes this
    // screen.
    ModalUtils.showErrorModal(getSupportFragmentManager(), text, () -> finish());
  }

  @Override public void onGetGameArenaSuccess(GameArenaResponse response) {
    // Stored before initHeader, which reads the platform icon from mResponse.
    mResponse = response;

    // Clears tournaments from an earlier load, e.g. after a platform switch reloads the arena.
    mTournamentsContainer.removeAllViews();

    // Taking the nickname from the response keeps the header, drawer and outgoing extras in step
    // with the arena just loaded.
    mPlatformNickname = response.getPlatform().getNickname();

    initHeader(response.getGameWithPlatforms().getGame());
    mLaddersCount.setText(String.valueOf(response.getLaddersCount()));
    mTournamentsCount.setText(String.valueOf(response.getTournamentsCount()));

    loadArenaAlerts();

    // With no upcoming tournaments, the empty state names the game using the format string.
    if (CollectionsUtil.isNullOrEmpty(response.getUpcomingTournaments())) {
      mEmptyState.setVisibility(View.VISIBLE);
      mEmptyStateText.setText(String.format(getString(R.string.no_upcoming_tournaments_text_format),
          response.getGameWithPlatforms().getGame().getTitle()));
    } else {
      mEmptyState.setVisibility(View.GONE);
      mCompetitionsLabel.setVisibility(View.VISIBLE);
      loadUpcomingTournaments(response.getUpcomingTournaments());

    }
  }

  /**
   * Fills both the collapsed toolbar title and the large header; the hero spinner is handed to the
   * Glide listener for the background image.
   */
  private void initHeader(Game game) {
    mToolbarTitle.setText(game.getTitle());
    mToolbarSubtitle.setText(mPlatformNickname);

    Glide.with(this).load(game.getBackgroundImage().getMediumUrl())
        .listener(new ProgressBarListener<>(mHeroSpinner))
        .centerCrop()
        .into(mHeroImage);

    mGameName.setText(game.getTitle());
    mGamePublisher.setText(game.getPublisher());
    mPlatformNicknameTv.setText(mPlatformNickname);
    Glide.with(this).load(mResponse.getPlatform().getIcon().getOriginalUrl()).into(mPlatformIcon);

    mSwitchPlatformsDrawer.setSubtitle(mPlatformNickname);
  }


  /**
   * Hides the list when the response has no alerts; otherwise it shows only alerts whose ids are
   * not marked dismissed in the local database.
   */
  private void loadArenaAlerts() {
    if (mResponse.getArenaAlerts().isEmpty()) {
      mRecyclerView.setVisibility(View.GONE);
    } else {
      mRecyclerView.setVisibility(View.VISIBLE);
      // Nested scrolling is off so the list scrolls with the outer NestedScrollView instead of on
      // its own.
      mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      mRecyclerView.setNestedScrollingEnabled(false);
      List<ArenaAlert> alerts = new ArrayList<>();
      for (ArenaAlert alert : mResponse.getArenaAlerts()) {
        if (!AlertDBUtil.isDismissed(alert.getId())) {
          alerts.add(alert);
        }
      }
      mRecyclerView.setAdapter(new AlertsAdapter(alerts, this));
    }
  }

  /**
   * Inflates one row per tournament into a plain LinearLayout instead of a RecyclerView, reusing
   * the adapter's view holder and bind method.
   */
  private void loadUpcomingTournaments(List<Tournament> tournaments) {
    mTournamentsContainer.removeAllViews();
    final LayoutInflater inflater = LayoutInflater.from(this);
    for (Tournament tournament : tournaments) {
      // attachToRoot is false so the layout uses the container's params, and addView below
      // attaches it once.
      View view =
          inflater.inflate(R.layout.item_tournament_competition, mTournamentsContainer, false);
      TournamentsAdapter.TournamentViewHolder viewHolder =
          new TournamentsAdapter.TournamentViewHolder(view);
      // This activity is passed as the TournamentListener, so row taps arrive in
      // onClickTournament.
      TournamentsAdapter.bindTournamentViewHolder(this, viewHolder, tournament, this, false);
      mTournamentsContainer.addView(view);
    }
  }

  @OnClick(R.id.toolbar_back_arrow) void onBackArrowClick() {
    onBackPressed();
  }

  /**
   * Opens a picker over the game's platforms; a choice is saved locally and then reloaded here
   * through the presenter.
   */
  @OnClick(R.id.platform_button) void onPlatformClick() {
    if (mResponse == null) return;
    GameSelectionModal gameSelectionModal = GameSelectionModal.newInstance(mResponse.getGameWithPlatforms());
    gameSelectionModal.setOnPlatformClickListener((modal, game, platform) -> {
      modal.dismiss();
      // Records the game's chosen arena and platform nickname before the reload.
      GameDBUtil.updateOrInsertGame(game.getId(), platform.getArenaId(), platform.getPlatform().getNickname());
      mGameArenaPresenter.getGameArena(platform.getArenaId());
    });
    ModalUtils.showModal(gameSelectionModal, getSupportFragmentManager(), "game_selection_modal");
  }

  @OnClick(R.id.drawer_menu_toggle) void onToggleDrawerClick() {
    mDrawer.toggleDrawer(true);
  }

  /**
   * Passes the arena id, game title and current nickname to the ladders screen.
   */
  @OnClick(R.id.ladders_button) void onLaddersClick() {
    if (mResponse == null) return;
    Intent intent = new Intent(this, LaddersActivity.class);
    intent.putExtra(ARENA_ID, mResponse.getGameArena().getId());
    intent.putExtra(GAME_NAME, mResponse.getGameWithPlatforms().getGame().getTitle());
    intent.putExtra(PLATFORM_NICKNAME, mPlatformNickname);
    startActivity(intent);
  }

  @OnClick(R.id.ladders_info_button) void onLaddersInfoClick() {
    LaddersInfoModal.newInstance().show(getSupportFragmentManager(), null);
  }

  /**
   * Same extras as onLaddersClick, sent to the tournaments list screen.
   */
  @OnClick(R.id.tournaments_button) void onTournamentsClick() {
    if (mResponse == null) return;
    Intent intent = new Intent(this, TournamentsActivity.class);
    intent.putExtra(ARENA_ID, mResponse.getGameArena().getId());
    intent.putExtra(GAME_NAME, mResponse.getGameWithPlatforms().getGame().getTitle());
    intent.putExtra(PLATFORM_NICKNAME, mPlatformNickname);
    startActivity(intent);
  }

  @OnClick(R.id.tournaments_info_button) void onTournamentsInfoClick() {
    TournamentsInfoModal.newInstance().show(getSupportFragmentManager(), null);
  }

  /**
   * Shows the toolbar title once the toolbar turns dark on scroll.
   */
  @Override public void setDarkToolbar() {
    super.setDarkToolbar();
    setDarkStatusBar();
    mToolbarTitleWrapper.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the title but keeps its layout space while the toolbar is transparent over the hero
   * image.
   */
  @Override public void setTransparentToolbar() {
    super.setTransparentToolbar();
    setTransparentStatusBar();
    mToolbarTitleWrapper.setVisibility(View.INVISIBLE);
  }

  /**
   * Opens the tapped tournament by its id.
   */
  @Override public void onClickTournament(long id) {
    Intent intent = new Intent(getApplicationContext(), TournamentActivity.class);
    intent.putExtra("tournament_id", id);
    startActivity(intent);
  }
}
