/*
 * Presents search results and locally stored search history to a weakly held SearchView. History
 * reads and clears go straight to SearchHistoryDBUtil on the calling thread. search runs the
 * ApiService request on the io scheduler and delivers the result on the Android main thread.
 * attachView must run first, because it sets both the view reference and the subscription set that
 * search adds to. detachView unsubscribes that set, so pending searches stop reporting to the
 * view.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.database.util.SearchHistoryDBUtil;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SearchPresenter;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.mvp.view.SearchView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.search.SearchResponse;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SearchPresenterImpl implements SearchPresenter {

    private CompositeSubscription compositeSubscription;
    /**
     * Held weakly so the presenter does not keep the view reachable; every method dereferences it
     * with get() and needs attachView to have set it first.
     */
    private WeakReference<SearchView> mView;

    @Inject
    Context mContext;
    @Inject
    Retrofit mRetrofit;
    @Inject
    ApiService mService;

    @Inject
    SearchPresenterImpl() {
    }

    @Override
    public void attachView(SearchView view) {
        this.mView = new WeakReference<>(view);
        // A fresh set on each attach lets the presenter be reattached after detachView, because an
        // unsubscribed CompositeSubscription unsubscribes anything added to it later.
        compositeSubscription = new CompositeSubscription();
        Timber.i("%s %s", "attachedView ", SearchView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
            Timber.i("%s %s", "detachedView ", SearchView.class.getSimpleName());
        }
    }

    @Override
    public void getSearchHistory() {
        mView.get().showSearchHistory(SearchHistoryDBUtil.selectSearchTerms());
    }

    @Override
    public void clearSearchHistory() {
        SearchHistoryDBUtil.deleteSearchTerms();
        // Re-reads after the delete so the view receives whatever the history table holds now,
        // rather than a list built here.
        mView.get().onClearSearchHistory(SearchHistoryDBUtil.selectSearchTerms());
    }

    @Override
    public void search(String term) {
        mView.get().showLoading();
        // The request runs on the io pool, and the callbacks below are moved to the main thread so
        // they can touch the view.
        compositeSubscription.add(mService.search(term)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchResponse>() {
                    @Override
                    public void onCompleted() {
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is left entirely to the action that
                        // Util.errorActionFactory builds from the context, the view cast to
                        // BaseView, this class's simple name and the Retrofit instance.
                        Util.errorActionFactory(SearchPresenterImpl.this.mContext,
                                (BaseView) mView.get(),
                                SearchPresenterImpl.class.getSimpleName(),
                                mRetrofit)
                                .call(e);
                    }

                    @Override
                    public void onNext(SearchResponse response) {
                        // hideLoading runs here and again in onCompleted, so a successful search
                        // calls it twice.
                        mView.get().hideLoading();
                        mView.get().onSearchResult(response);
                    }
                }));
    }
}
