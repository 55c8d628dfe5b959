/*
 * Fetches the tournament list for an arena and forwards the result to a view, showing a loading
 * state while the request runs. The view is attached first, then getTournaments starts the
 * request, and detachView cancels any request still running.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentsPresenter;
import com.telnonor.gb.standard.mvp.view.TournamentsView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.game_arena.TournamentsResponseWrapper;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Class with all necessary methods for retrieving list of tournaments
 */
public class TournamentsPresenterImpl implements TournamentsPresenter {

    @Inject
    ApiService mApiService;

    @Inject
    Retrofit mRetrofit;

    @Inject
    Context mContext;

    /**
     * attachView must run before getTournaments, because this reference is only set there.
     */
    private WeakReference<TournamentsView> mView;

    /**
     * Kept so detachView can cancel a request that has not finished yet.
     */
    private Subscription mSubscription;

    @Inject
    public TournamentsPresenterImpl() {
    }

    @Override
    public void getTournaments(long arenaId) {
        mView.get().showLoading();
        // The request runs on the IO scheduler and its callbacks run on the main thread. On
        // failure, the error goes to the shared Util handler, and hideLoading is reached only on
        // success.
        mSubscription = mApiService.getTournaments(arenaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (TournamentsResponseWrapper response) -> mView.get().onGetTournamentsSuccess(response.getBody()),
                        throwable -> Util.errorActionFactory(mContext, mView.get(),
                                TournamentsPresenterImpl.class.getSimpleName()
                                , mRetrofit).call(throwable),
                        () -> mView.get().hideLoading());
    }

    @Override
    public void attachView(TournamentsView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Unsubscribing stops any later callbacks from reaching the view. mView itself is left as
        // it is.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();

    }
}
