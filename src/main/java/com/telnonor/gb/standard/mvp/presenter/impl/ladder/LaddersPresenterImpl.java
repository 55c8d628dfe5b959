/*
 * Presenter that loads the ladders of one arena. It calls showLoading, runs ApiService.getLadders
 * on an io thread, and delivers the response body, an error handler, or hideLoading to the weakly
 * held view on the main thread. attachView must come before getLadders, since it sets the view
 * that getLadders dereferences immediately; detachView cancels the tracked request.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LaddersPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LaddersView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.game_arena.LaddersResponse;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LaddersPresenterImpl implements LaddersPresenter {

    @Inject ApiService mApiService;
    @Inject Context mContext;
    @Inject Retrofit mRetrofit;

    private WeakReference<LaddersView> mView;
    /**
     * Holds only the most recent request: each getLadders call overwrites it, so detachView
     * cancels just that one.
     */
    private Subscription mSubscription;

    @Inject
    public LaddersPresenterImpl() {
    }

    @Override public void getLadders(long arenaId) {
        mView.get().showLoading();
        mSubscription = mApiService.getLadders(arenaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((LaddersResponse response) -> {
                    // Only the body of the LaddersResponse reaches the view.
                    mView.get().onGetLaddersSuccess(response.getBody());
                }, throwable -> Util.errorActionFactory(mContext,
                        mView.get(),
                        LaddersPresenterImpl.class.getSimpleName(),
                        mRetrofit)
                        .call(throwable), () -> mView.get().hideLoading());
    }

    @Override public void attachView(LaddersView view) {
        mView = new WeakReference<>(view);
    }

    @Override public void detachView() {
        // The null check covers a detach before any getLadders call, when no subscription exists
        // yet.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
