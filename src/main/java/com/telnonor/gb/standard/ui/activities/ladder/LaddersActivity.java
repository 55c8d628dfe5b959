/*
 * Lists the ladders of a game arena. onCreate sets up the toolbar and list and reads the arena id,
 * game name and platform nickname from the intent. It fills the subtitle and the empty-state text,
 * then attaches to the presenter and requests that arena's ladders. Results come back through
 * onGetLaddersSuccess, and failures come back through showError, which ends the screen when its
 * modal is closed. The presenter is detached in onDestroy.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.ladder.DaggerLaddersComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.LaddersModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LaddersPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LaddersView;
import com.telnonor.gb.standard.network.model.game_arena.LadderWrapper;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.adapters.ladder.LaddersAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.modals.ErrorModal;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.ModalUtils;

import java.util.List;

import javax.inject.Inject;

public class LaddersActivity extends BaseActivity implements LaddersView {

  @Inject
  LaddersPresenter mLaddersPresenter;
  @BindView(R.id.no_ladders)
  TextView mNoLadders;
  @BindView(R.id.recycler_view)
  ScrollAwareRecyclerView mRecyclerView;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_subtitle)
  TextView mToolbarSubtitle;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_ladders);
    ButterKnife.bind(this);

    // Must run before the presenter is used below, because mLaddersPresenter is null until
    // injection.
    initDagger();

    setSupportActionBar(mToolbar);
    hideToolbarTitle();
    initBlurredToolbar();
    setScrollOffset(16.0f);

    Intent intent = getIntent();
    // A missing extra gives -1, which is passed to the presenter without any check.
    long arenaId = intent.getLongExtra("arena_id", -1);
    String gameName = intent.getStringExtra("game_name");
    String platformNickname = intent.getStringExtra("platform_nickname");

    // The subtitle combines the game name and the platform nickname. The empty-state text uses the
    // game name alone.
    mToolbarSubtitle.setText(String.format(getString(R.string.tournaments_ladders_toolbar_subtitle_format), gameName, platformNickname));
    mNoLadders.setText(String.format(getString(R.string.no_ladders_text_format), gameName));

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(this));
    // Attached before getLadders so the response has a view to report to.
    mLaddersPresenter.attachView(this);
    mLaddersPresenter.getLadders(arenaId);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mLaddersPresenter.detachView();
  }

  private void initDagger() {
    DaggerLaddersComponent.builder()
        .applicationComponent(getApplicationComponent())
        .laddersModule(new LaddersModule())
        .contextModule(new ContextModule(getApplicationContext()))
        .build()
        .inject(this);
  }

  @Override
  public void showError(String message) {
    // Closing the error modal finishes the activity, so any reported error ends this screen.
    ModalUtils.showErrorModal(getSupportFragmentManager(), message, new ErrorModal.OnErrorModalCloseListener() {
      @Override
      public void onErrorModalClose() {
        finish();
      }
    });
  }

  /**
   * @param ladders - Response containing ladder objects.
   */
  @Override
  public void onGetLaddersSuccess(List<LadderWrapper> ladders) {
    // An empty result hides the list and shows the prepared text. Otherwise each result gets a
    // fresh adapter.
    if (ladders.isEmpty()) {
      mRecyclerView.setVisibility(View.GONE);
      mNoLadders.setVisibility(View.VISIBLE);
    } else {
      mRecyclerView.setAdapter(new LaddersAdapter(this, ladders));
    }
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.back_arrow)
  void onBackArrowClick() {
    onBackPressed();
  }
}
