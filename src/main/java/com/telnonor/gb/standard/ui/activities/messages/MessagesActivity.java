/*
 * Shows a paged list of messages with pull-to-refresh, an empty-state label and error modals.
 * onCreate binds views, injects the presenter, attaches itself as the presenter's view and asks
 * for the first page; results come back through onGetAllMessages, which builds the adapter for
 * page one and passes later pages to that adapter. Scroll events go to the presenter through
 * loadPager, loadMore requests the next page, and showError rolls that request back on failure.
 * Page, item-count and loading-flag fields are shared across these callbacks, and event-bus events
 * show error modals or update single items.
 */
package com.telnonor.gb.standard.ui.activities.messages;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerMessagesComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.MessagesModule;
import com.telnonor.gb.standard.eventbus.MessageErrorEvent;
import com.telnonor.gb.standard.eventbus.MessageUpdateItemEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MessagesPresenter;
import com.telnonor.gb.standard.mvp.view.MessagesView;
import com.telnonor.gb.standard.network.model.messages.MessagesResponse;
import com.telnonor.gb.standard.network.model.messages.SingleMessageResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.adapters.AllMessagesAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.telnonor.gb.standard.util.Constants;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagesActivity extends BaseActivity implements MessagesView {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.messages_recycler_view)
    ScrollAwareRecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;
    @BindView(R.id.empty_state)
    TextView mEmptyState;

    @Inject
    MessagesPresenter mPresenter;

    /**
     * Made anew by each non-empty first-page response, including after a refresh; later pages and
     * item updates reuse them.
     */
    private AllMessagesAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * mPage is the last page requested, mMaxPage the page count from the latest non-empty
     * response, and mTotalItemCount the count loadMore waits for; the other two are loadMore's
     * scratch values.
     */
    private int mPage, mMaxPage, mVisibleItemCount, mTotalItemCount, mPastVisibleItems;
    /**
     * True while a loadMore request is outstanding, so showError knows to roll it back.
     */
    private boolean mLoadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        // Must run before anything uses mPresenter, which only injection fills.
        initDagger();
        initToolbar();

        mRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(this));

        mPresenter.attachView(this);
        initContentLoading();
        initSwipe();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initContentLoading();
            }
        });
    }

    /**
     * Requests the first page of 10 messages and hands the list's scroll events to the presenter;
     * runs at start and on every refresh.
     */
    final void initContentLoading() {
        // A fresh page starts with the simplest possible initialization
        mPage = Constants.START_PAGE;
        mTotalItemCount = 0;
        // Cleared so that showError does not roll back pages when this first-page request fails.
        mLoadingMore = false;

        // Start fetching items
        mPresenter.getMessages(mPage, 10, "GameBattles");

        // Setup for load more networking calls
        mPresenter.loadPager(RxRecyclerView.scrollEvents(mRecyclerView));
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        showBackArrow();
        initBlurredToolbar();

        if (mToolbarText != null) {
            mToolbarText.setText(getString(R.string.messages).toUpperCase());
        }
    }

    private void initDagger() {
        DaggerMessagesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .messagesModule(new MessagesModule())
                .build()
                .inject(this);
    }

    private void initSwipe() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.white);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.azure);
        // Spinner offsets sit below the action bar, ending five grid units further down; false
        // turns off scaling.
        mSwipeRefreshLayout.setProgressViewOffset(false, Util.getActionBarHeight(this), Util.getActionBarHeight(this) + (int) getResources().getDimension(R.dimen.five_grid_units));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
    }

    @Override
    public void onGetAllMessages(MessagesResponse messagesResponse) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mLoadingMore = false;

        if (messagesResponse.getMessages().isEmpty()) {
            // An empty later page keeps the current list; only an empty first page shows the
            // empty-state label.
            if (mPage <= 1) {
                mEmptyState.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mEmptyState.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (messagesResponse.getPagination().getPageNumber() > 1) {
                // Index of the last item of the previous page at 10 per page: page 3 gives (3 - 1)
                // * 10 - 1 = 19.
                int position = (messagesResponse.getPagination().getPageNumber() - 1) * 10 - 1;
                mAdapter.setMessages(messagesResponse.getMessages(), mPage, position);
                // The real count replaces the estimate that loadMore added.
                mTotalItemCount = mAdapter.getItemCount();
            } else {
                mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mAdapter = new AllMessagesAdapter(this, messagesResponse.getMessages());
                mRecyclerView.setAdapter(mAdapter);
            }

            mMaxPage = messagesResponse.getTotalPages();
        }
    }

    @Override
    public void onGetSingleMessage(SingleMessageResponse singleMessageResponse) {

    }

    /**
     * Uses the layout manager from the first page. Once the first visible index plus visible rows
     * reaches mTotalItemCount, e.g. 6 + 4 = 10 against 10, it asks for the next page only if mPage
     * is above 0 and below mMaxPage.
     */
    @Override
    public void loadMore() {
        mVisibleItemCount = mLinearLayoutManager.getChildCount();
        mPastVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();

        if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
            if (mPage > 0 && mPage < mMaxPage) {
                mPage++;

                // Raising the count at once stops further scroll events from requesting this page
                // again before it arrives.
                mTotalItemCount += 10;
                mLoadingMore = true;
                mPresenter.getMessages(mPage, 10, "GameBattles");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reverses exactly the three changes loadMore makes, so the two must change together.
     */
    @Override
    public void showError(String errorMessage) {
        // A failed next page is undone, so the next scroll asks for that page again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage--;
            mTotalItemCount -= 10;
        }
        super.showError(errorMessage);
    }

    /**
     * MAIN runs the handler on the UI thread, which the fragment manager and the adapter need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageErrorEvent messageErrorEvent) {
        ModalUtils.showErrorModal(getSupportFragmentManager(), messageErrorEvent.getError());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageUpdateItemEvent messageUpdateItemEvent) {
        mAdapter.updateItem(messageUpdateItemEvent.getPosition());
    }
}
