/*
 * Loads one game arena from the API and reports the result to an attached GameArenaView.
 * attachView must run before getGameArena, because the request reads the view through mView. The
 * call runs on the IO scheduler, and its callbacks run on the Android main thread. detachView
 * cancels the most recent request.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.GameArenaPresenter;
import com.telnonor.gb.standard.mvp.view.GameArenaView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameArenaPresenterImpl implements GameArenaPresenter {

    @Inject
    Context mContext;

    @Inject
    ApiService mApiService;

    @Inject
    Retrofit mRetrofit;

    private Subscription mSubscription;
    /**
     * The reference is weak, so the presenter does not keep the view alive. get() returns null
     * once the view has been collected.
     */
    private WeakReference<GameArenaView> mView;

    @Inject
    public GameArenaPresenterImpl() {
    }

    @Override
    public void getGameArena(long arenaId) {
        mView.get().showLoading();
        // A new request replaces the stored subscription, and detachView only sees the stored one.
        // Loading is hidden in the completion callback.
        mSubscription = mApiService.getGameArena(arenaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.get().onGetGameArenaSuccess(response.getBody()),
                        throwable -> Util.errorActionFactory(mContext, mView.get(), GameArenaPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
                        () -> mView.get().hideLoading());
    }

    @Override
    public void attachView(GameArenaView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }
}
