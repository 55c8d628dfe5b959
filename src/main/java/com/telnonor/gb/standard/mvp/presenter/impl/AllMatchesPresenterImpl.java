/*
 * Loads a ladder's upcoming and recent matches through ApiService on the IO scheduler and hands
 * the results to a weakly held view on the main thread. attachView must run before any request,
 * because it stores the view reference and creates the CompositeSubscription that every request is
 * added to. detachView unsubscribes that composite and the separate pager subscription. All
 * network failures go to the action built by Util.errorActionFactory from the context, the view,
 * this class's simple name and Retrofit. getAllMatches chains the two requests, so recent matches
 * are fetched only after the upcoming ones arrive.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AllMatchesPresenter;
import com.telnonor.gb.standard.mvp.view.AllMatchesView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AllMatchesPresenterImpl implements AllMatchesPresenter {

    /**
     * Set by the members injector after the no-argument constructor runs, so these fields are null
     * until injection has happened.
     */
    @Inject ApiService mApiService;
    @Inject Context mContext;
    @Inject Retrofit mRetrofit;

    /**
     * RxJava 1 unsubscribes anything added to a composite that is already unsubscribed, so after
     * detachView a new attachView is needed before requests can run.
     */
    private CompositeSubscription mSubscription;
    private Subscription mPagerSubscription;

    /**
     * Weak, so the presenter does not keep the view alive; each callback calls get() at delivery
     * time, and get() returns null once the view has been collected.
     */
    private WeakReference<AllMatchesView> mView;

    @Inject
    public AllMatchesPresenterImpl() {}

    @Override
    public void getUpcomingMatches(long ladderId) {
        // hideLoading is only in the completion callback, so on failure the error action receives
        // the throwable and the completion callback does not run.
        mView.get().showLoading();
        mSubscription.add(mApiService.getUpcomingLadderMatches(ladderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.get().onUpcomingMatchesSuccess(response.getBody()),
                        throwable -> Util.errorActionFactory(mContext,
                                mView.get(),
                                AllMatchesPresenterImpl.class.getSimpleName(),
                                mRetrofit)
                                .call(throwable),
                        () -> mView.get().hideLoading()));
    }

    @Override
    public void getRecentMatches(long ladderId, int page, int perPage) {
        // This method shows no loading indicator, yet its completion callback still calls
        // hideLoading.
        mSubscription.add(mApiService.getRecentLadderMatches(ladderId, page, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.get().onRecentMatchesSuccess(response.getBody()),
                        throwable -> Util.errorActionFactory(mContext,
                                mView.get(),
                                AllMatchesPresenterImpl.class.getSimpleName(),
                                mRetrofit)
                                .call(throwable),
                        () -> mView.get().hideLoading()));
    }

    @Override
    public void getAllMatches(long ladderId, int page, int perPage) {
        mView.get().showLoading();
        // Upcoming matches go to the view inside flatMap, which returns the recent-matches
        // request; the outer completion runs only after both requests complete.
        mSubscription.add(mApiService.getUpcomingLadderMatches(ladderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    mView.get().onUpcomingMatchesSuccess(response.getBody());
                    // Actually returning an observable for whoever calls the api to subscribe to
                    return mApiService.getRecentLadderMatches(ladderId, page, perPage)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribe(response -> {
                    // If upcoming failed to load, the recent api is never requested
                    // and this will not be called
                    mView.get().onRecentMatchesSuccess(response.getBody());
                    // Only called when both APIs return successfully
                    mView.get().onSuccess();
                }, throwable -> {
                    // If either one results in an exception this will be called
                    Util.errorActionFactory(mContext, mView.get(), AllMatchesPresenterImpl.class.getSimpleName(), mRetrofit)
                            .call(throwable);
                    // Runs after the error action, so the trace is printed even when the view has
                    // already shown the error.
                    throwable.printStackTrace();
                }, () -> mView.get().hideLoading()));
    }

    /**
     * Asks the view to load more data for every scroll event the given observable emits.
     */
    @Override
    public void loadPager(final Observable<RecyclerViewScrollEvent> observable) {
        // Kept apart from the composite so detachView can cancel it on its own; a later call
        // replaces this field.
        mPagerSubscription = observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(rvse -> mView.get().loadMore());
    }

    @Override
    public void attachView(AllMatchesView view) {
        mView = new WeakReference<>(view);
        // Created anew on each attach because a composite that detachView has unsubscribed cannot
        // take new requests.
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Cancels every pending request and the pager subscription.
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (null != mPagerSubscription && !mPagerSubscription.isUnsubscribed()) {
            mPagerSubscription.unsubscribe();
        }
    }
}
