/*
 * Presenter that fetches the list of active games from ApiService and shows it in AllGamesView.
 * getAllGames calls mView.get() immediately, so attachView must be called first. The call runs on
 * the io scheduler with results on the main thread. It is tracked in a CompositeSubscription that
 * detachView unsubscribes. Errors go to Util.errorActionFactory; a success hides the loading
 * state, then passes the response to showGames.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AllGamesPresenter;
import com.telnonor.gb.standard.mvp.view.AllGamesView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.games.AllGamesResponse;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AllGamesPresenterImpl implements AllGamesPresenter {

    /**
     * A weak reference keeps the presenter from holding the view reachable; attachView sets it.
     */
    private WeakReference<AllGamesView> mView;

    /**
     * Holds request subscriptions so that a single unsubscribe in detachView cancels them.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Filled by the members injector after construction, which is why these fields are
     * package-visible.
     */
    @Inject
    ApiService mService;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    @Inject
    public AllGamesPresenterImpl() {
    }

    @Override
    public void getAllGames() {
        // The loading state shown here is hidden in onNext; the error path passes the view to the
        // shared error action.
        mView.get().showLoading();

        // The request takes no arguments and returns all active games in one response.
        compositeSubscription.add(mService.getAllActiveGames().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AllGamesResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shared handler receives the context, the view, this class name and
                        // Retrofit to build its error action.
                        Util.errorActionFactory(mContext, mView.get(), AllGamesPresenterImpl.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(AllGamesResponse response) {
                        // Loading is hidden first, so showGames runs with the view out of its
                        // loading state.
                        mView.get().hideLoading();
                        mView.get().showGames(response);
                    }
                }));
    }

    @Override
    public void attachView(AllGamesView view) {
        mView = new WeakReference<>(view);
        Timber.i("attachedView " + AllGamesView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // Skipped if the composite was already unsubscribed by an earlier detach.
        if (!compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();

        Timber.i("detachedView " + AllGamesView.class.getSimpleName());
    }
}
