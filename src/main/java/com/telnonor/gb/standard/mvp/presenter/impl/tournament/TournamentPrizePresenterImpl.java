/*
 * Fetches the prize data for one tournament and hands it to a TournamentPrizeView. The request
 * runs on the io scheduler, and its result reaches the view on the Android main thread. attachView
 * must be called before getTournamentPrize, because mView is assigned only there. detachView
 * cancels the request by unsubscribing the shared CompositeSubscription. A failure is passed to
 * the error action built by Util.errorActionFactory.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPrizePresenter;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.mvp.view.TournamentPrizeView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.tournament.TournamentPrizeWrapper;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class TournamentPrizePresenterImpl implements TournamentPrizePresenter {

    private WeakReference<TournamentPrizeView> mView;

    @Inject
    Context mContext;
    @Inject
    ApiService mService;
    @Inject
    Retrofit mRetrofit;

    /**
     * Holds every request subscription for detachView. After it is unsubscribed, RxJava
     * unsubscribes new additions at once, so requests made after detach never deliver.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    public TournamentPrizePresenterImpl() {
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachView(TournamentPrizeView view) {
        this.mView = new WeakReference<>(view);
        Timber.i("attachedView " + TournamentPrizeView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // The guard skips unsubscribing when it has already happened, so detach can be called more
        // than once.
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("detachedView " + TournamentPrizeView.class.getSimpleName());
    }

    @Override
    public void getTournamentPrize(long id) {
        mView.get().showLoading();
        compositeSubscription.add(mService.getTournamentPrize(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TournamentPrizeWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(mContext, (BaseView) mView.get(), TournamentPrizePresenterImpl.class.getSimpleName(), mRetrofit)
                                .call(e);
                    }

                    @Override
                    public void onNext(TournamentPrizeWrapper tournamentPrizeBody) {
                        // The view receives the data before loading is hidden, the reverse of the
                        // order in TournamentPresenterImpl.getTournament.
                        mView.get().onTournamentPrize(tournamentPrizeBody);
                        mView.get().hideLoading();
                    }
                }));
    }
}
