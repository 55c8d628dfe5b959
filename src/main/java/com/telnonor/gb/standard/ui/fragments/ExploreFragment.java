/*
 * Explore screen: a pager of featured items with a page indicator, above a list of game, alert and
 * news entries, all inside a nested scroll view. onCreateView binds the views, registers for
 * event-bus events, injects the presenter through Dagger, attaches itself to it and asks for data.
 * The presenter answers through the ExploreView methods. showExploreData builds the item list that
 * the adapter shows, and the alert, news and game-card callbacks either change that list or start
 * detail screens. The event-bus registration lasts from onCreateView or onResume until onStop, and
 * the presenter is detached in onDestroy.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.database.util.AlertDBUtil;
import com.telnonor.gb.standard.database.util.GameDBUtil;
import com.telnonor.gb.standard.di.components.DaggerExploreComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ExploreModule;
import com.telnonor.gb.standard.eventbus.ScrollToTopEvent;
import com.telnonor.gb.standard.mvp.listener.AlertListener;
import com.telnonor.gb.standard.mvp.listener.GameCardListener;
import com.telnonor.gb.standard.mvp.listener.NewsListener;
import com.telnonor.gb.standard.mvp.model.explore.DelegateExploreGames;
import com.telnonor.gb.standard.mvp.model.explore.DelegateExploreLabel;
import com.telnonor.gb.standard.mvp.model.explore.DelegateExploreNews;
import com.telnonor.gb.standard.mvp.model.explore.ExploreItem;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ExplorePresenter;
import com.telnonor.gb.standard.mvp.view.ExploreView;
import com.telnonor.gb.standard.network.model.explore.ExploreWrapper;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.telnonor.gb.standard.network.model.explore.LatestAlert;
import com.telnonor.gb.standard.network.model.explore.LatestNews;
import com.telnonor.gb.standard.ui.activities.AlertActivity;
import com.telnonor.gb.standard.ui.activities.MainActivity;
import com.telnonor.gb.standard.ui.activities.NewsActivity;
import com.telnonor.gb.standard.ui.adapters.ExploreSlideAdapter;
import com.telnonor.gb.standard.ui.adapters.explore.ExploreAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.modals.SearchModal;
import com.telnonor.gb.standard.ui.widgets.CirclePageIndicator;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.util.ModalUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ExploreFragment extends BaseFragment
        implements ExploreView, AlertListener, NewsListener, GameCardListener {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.viewPagerIndicator)
    CirclePageIndicator circlePageIndicator;
    @BindView(R.id.rv_explore)
    RecyclerView mRecyclerViewExplore;
    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.blue_divider)
    View mBlueDivider;
    @Inject
    ExplorePresenter mPresenter;

    private Menu menu;
    private ExploreAdapter adapterExplore;
    /**
     * Backing list shared with adapterExplore, and dismissAlertItem removes from it by adapter
     * position, so the two must stay in the same order.
     */
    private List<ExploreItem> items;

    /**
     * Read only in onCreateView, so a listener set or removed later takes effect only when the
     * view is next created.
     */
    OnVerticalScrollChangeListener listener;

    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        ButterKnife.bind(this, view);

        // Registered here, and registered again in onResume if onStop has unregistered it in
        // between.
        EventBus.getDefault().register(this);

        // mPresenter stays null until this injection, so the injection must come before attachView
        // and getExploreData.
        initDagger();

        mPresenter.attachView(this);

        ((MainActivity) getActivity()).setTransparentToolbar();
        ((MainActivity) getActivity()).updateBlur();
        ((MainActivity) getActivity()).hideTextToolbar();
        // Each newly created view starts at the top of the scroll view.
        mScrollView.smoothScrollTo(0, 0);

        mPresenter.getExploreData();

        // Wraps whatever listener is stored at this moment, which is null if none has been set
        // yet.
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(listener));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes the items already in the menu, so the entries of explore_menu appear only once.
        menu.clear();
        inflater.inflate(R.menu.explore_menu, menu);
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search)
            ModalUtils.showModal(SearchModal.newInstance(), getChildFragmentManager(), "search_modal");
        // Returning false lets the normal menu handling continue, even after the search modal
        // opens.
        return false;
    }

    private void initDagger() {
        DaggerExploreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getContext()))
                .exploreModule(new ExploreModule())
                .build()
                .inject(this);
    }

    @Override
    public void showExploreData(ExploreWrapper data) {

        // Featured items feed the top pager, and the circle indicator is then hooked to that
        // pager.
        ExploreSlideAdapter adapterSlide = new ExploreSlideAdapter(data.getBody().getFeaturedItems(), getActivity());
        mViewPager.setAdapter(adapterSlide);

        circlePageIndicator.setViewPager(mViewPager);

        // Rebuilt from scratch on each call, in display order: label, games, alerts not yet
        // dismissed, label, news. For example, three alerts with one dismissed give six entries
        // while the fragment is added.
        items = new ArrayList<>();
        // The labels need a context to read their strings, and getContext is only relied on while
        // the fragment is added.
        if (isAdded()) {
            DelegateExploreLabel featured_games = new DelegateExploreLabel(getContext().getString(R.string.featured_games));
            items.add(featured_games);
        }

        DelegateExploreGames games = new DelegateExploreGames(data.getBody().getGameWithPlatformses());
        items.add(games);

        // Alerts that the user dismissed earlier are looked up by id and skipped.
        for (LatestAlert tmpAlert : data.getBody().getLatestAlerts()) {
            if (!AlertDBUtil.isDismissed(tmpAlert.getId())) {
                items.add(tmpAlert);
            }
        }

        if (isAdded()) {
            DelegateExploreLabel whats_new = new DelegateExploreLabel(getContext().getString(R.string.whats_new));
            items.add(whats_new);
        }

        DelegateExploreNews news = new DelegateExploreNews(data.getBody().getLatestNews());
        items.add(news);

        //now we can create adapter
        if (isAdded()) {
            // When the fragment is not added, no adapter is built and the new items are not shown.
            // The fragment itself acts as the alert, news and game-card listener.
            adapterExplore = new ExploreAdapter(getActivity(),
                    items,
                    data.getBody().getTotalGamesCount(), this, this, this);

            // The outer NestedScrollView does the scrolling, so the list's own nested scrolling is
            // turned off.
            mRecyclerViewExplore.setNestedScrollingEnabled(false);
            mRecyclerViewExplore.setHasFixedSize(false);
            mRecyclerViewExplore.setAdapter(adapterExplore);
            mRecyclerViewExplore.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        Timber.i("onExploreData");
    }

    @Override
    public void showLoading() {
        // While data loads, the progress bar takes the place of the divider and the list, and
        // hideLoading reverses all three.
        mProgressBar.setVisibility(View.VISIBLE);
        mBlueDivider.setVisibility(View.GONE);
        mRecyclerViewExplore.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mBlueDivider.setVisibility(View.VISIBLE);
        mRecyclerViewExplore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        ModalUtils.showErrorModal(getChildFragmentManager(), message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because greenrobot EventBus throws when the same subscriber registers twice, and
        // onCreateView has already registered on first show.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onCreateView or onResume, so scroll-to-top events are not
        // received while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setOnScrollListener(OnVerticalScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeOnScrollListener() {
        listener = null;
    }

    /**
     * Delivered on the main thread because it moves a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollToTopEvent event) {
        mScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of the attachView call in onCreateView.
        mPresenter.detachView();
    }

    @Override
    public void onClickGameCard(GameWithPlatforms gameWithPlatforms) {
        // What happens after a game card is tapped is left to GameDBUtil.
        GameDBUtil.executeAction(getContext(), getChildFragmentManager(), gameWithPlatforms);
    }

    @Override
    public void dismissAlertItem(int position, long alert) {
        // Recorded first, so the next showExploreData call filters this alert out.
        AlertDBUtil.insertDismissedAlert(alert);
        // Position is an index into items. With label, games, two alerts, label and news,
        // dismissing position 2 removes the first alert and leaves five entries.
        items.remove(position);
        // Animates the removal, then rebinds the entries from that position onward so they reflect
        // their shifted positions.
        adapterExplore.notifyItemRemoved(position);
        adapterExplore.notifyItemRangeChanged(position, items.size());
    }

    @Override
    public void onClickLearnMore(LatestAlert alertBody) {
        Intent intent = new Intent(getActivity(), AlertActivity.class);
        // The alert is sent under the alert_data key, and the news in onClickNews under news_data.
        intent.putExtra("alert_data", alertBody);
        startActivity(intent);
    }

    @Override
    public void onClickNews(LatestNews news) {
        Intent intent = new Intent(getActivity(), NewsActivity.class);
        intent.putExtra("news_data", news);
        startActivity(intent);
    }
}
