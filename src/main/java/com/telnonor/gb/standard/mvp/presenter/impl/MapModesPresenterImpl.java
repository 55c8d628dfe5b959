/*
 * Loads the map modes for a season and map pool into a MapModesView. getMapModes fetches them via
 * ApiService on an IO thread, passes the response body to onGetMapModesSuccess on the main thread,
 * and routes errors to Util.errorActionFactory. Only the most recent request is kept for
 * detachView to cancel.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MapModesPresenter;
import com.telnonor.gb.standard.mvp.view.MapModesView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapModesPresenterImpl implements MapModesPresenter {

    @Inject
    ApiService mApiService;

    @Inject
    Context mContext;

    @Inject
    Retrofit mRetrofit;

    private Subscription mSubscription;

    private WeakReference<MapModesView> mView;

    /**
     * Package-private, so only code in this package, such as its Dagger factory, can construct it.
     */
    @Inject
    MapModesPresenterImpl() {

    }

    @Override
    public void getMapModes(long seasonId, long mapPoolId) {

        mView.get().showLoading();

        // hideLoading sits in the completion callback, which RxJava does not call after an error.
        mSubscription = mApiService.getMapModes(seasonId, mapPoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mapModesResponse -> mView.get().onGetMapModesSuccess(mapModesResponse.getBody()),
                        throwable -> Util.errorActionFactory(mContext, mView.get(), MapModesPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
                        () -> mView.get().hideLoading());

    }

    @Override
    public void attachView(MapModesView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
      if (mSubscription != null && !mSubscription.isUnsubscribed()) {
        mSubscription.unsubscribe();
      }
    }
}
