/*
 * Shows every game in a grid, grouped into sections by the first character of its title. The grid
 * sits inside a scroll view whose scroll changes go to a NestedScrollViewAdapter built with this
 * activity. onCreate binds the views, injects and attaches the presenter, and requests the full
 * game list. showGames then builds the letter and digit list, fills gamesBySection and sections
 * through fillGameCards, and hands both to the adapter. While loading, the progress dialog
 * replaces the grid.
 */
package com.telnonor.gb.standard.ui.activities;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerAllGamesComponent;
import com.telnonor.gb.standard.di.modules.AllGamesModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllGamesPresenter;
import com.telnonor.gb.standard.mvp.view.AllGamesView;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.telnonor.gb.standard.network.model.games.AllGamesResponse;
import com.telnonor.gb.standard.ui.adapters.AllGamesAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.widgets.AutofitRecyclerView;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class AllGamesActivity extends BaseActivity implements AllGamesView {

    @Inject
    AllGamesPresenter mPresenter;

    @BindView(R.id.rv_games)
    AutofitRecyclerView mRecyclerView;

    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    /**
     * TreeMap orders keys by string value, so "0"–"9" sort before "A"–"Z". The sections list keeps
     * the letters-then-digits order.
     */
    private Map<String, List<GameWithPlatforms>> gamesBySection = new TreeMap<>();
    private ArrayList<String> sections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_games);
        ButterKnife.bind(this);
        initDagger();
        initToolbar();
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
        mPresenter.attachView(this);
        mPresenter.getAllGames();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        showBackArrow();

        if (mToolbarText != null) {
            mToolbarText.setText(getString(R.string.all_games_title));
        }

        initBlurredToolbar();
    }

    private void initDagger() {
        DaggerAllGamesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .allGamesModule(new AllGamesModule())
                .contextModule(new ContextModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears any items already in the menu before the base class handles it.
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home arrow, shown by showBackArrow, acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Returns "A" to "Z" and then "0" to "9", 36 entries, and this order becomes the order of the
     * sections list.
     */
    public List<String> generateAlphabetLetters() {
        List<String> alphabetLetters = new ArrayList<>();
        for (char alphabet = 'A'; alphabet <= 'Z'; alphabet++) {
            alphabetLetters.add(String.valueOf(alphabet));
        }
        for (char num = '0'; num <= '9'; num++) {
            alphabetLetters.add(String.valueOf(num));
        }
        return alphabetLetters;
    }

    /**
     * For each letter or digit, collects the games whose title starts with that character in
     * either case. Each non-empty group goes into gamesBySection, and its key is added to
     * sections. Titles that are empty or start with any other character fall into no section.
     * Example: "halo", "Apex" and "2048" give sections A, H and 2, with one game each.
     */
    public void fillGameCards(List<String> alphabetLetters, List<GameWithPlatforms> gameCardItemList) {
        for (int i = 0; i < alphabetLetters.size(); i++) {
            ArrayList<GameWithPlatforms> tmpGameCardItemList = new ArrayList<>();
            for (int j = 0; j < gameCardItemList.size(); j++) {
                String gameTitle = gameCardItemList.get(j).getGame().getTitle();
                // The length check keeps substring(0, 1) from throwing on an empty title.
                if (gameTitle.length() >= 1 && gameTitle.substring(0, 1)
                        .toUpperCase().equals(alphabetLetters.get(i))) {
                    tmpGameCardItemList.add(gameCardItemList.get(j));
                }
            }
            if (tmpGameCardItemList.size() > 0) {
                gamesBySection.put(alphabetLetters.get(i), tmpGameCardItemList);
                sections.add(alphabetLetters.get(i));
            }
        }
    }

    @Override
    public void showGames(AllGamesResponse response) {
        // Scrolling is left to the enclosing NestedScrollView, which carries the scroll listener.
        mRecyclerView.setNestedScrollingEnabled(false);
        List<String> alphabetLetters = generateAlphabetLetters();
        fillGameCards(alphabetLetters, response.getBody());
        mRecyclerView.setHasFixedSize(true);
        AllGamesAdapter allGamesAdapter = new AllGamesAdapter(this, gamesBySection, sections,
                getSupportFragmentManager());
        mRecyclerView.setAdapter(allGamesAdapter);
        // Built from the adapter and the recycler's own layout manager, then installed on that
        // manager, so the adapter decides each row's span size.
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(allGamesAdapter, mRecyclerView.getLayoutManager());
        mRecyclerView.getLayoutManager().setSpanSizeLookup(lookup);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
