/*
 * Fetches the tournament specialist list and shows it in a TournamentSpecialistView. The request
 * runs on the io scheduler, and its result arrives on the Android main thread. attachView must
 * come first, because mView is set only there. detachView unsubscribes the CompositeSubscription
 * that holds the request, which ends the presenter's useful life. A failure goes to the error
 * action built by Util.errorActionFactory.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.tournament;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentSpecialistPresenter;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.mvp.view.TournamentSpecialistView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.tournament.SpecialistWrapper;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class TournamentSpecialistPresenterImpl implements TournamentSpecialistPresenter {

    private WeakReference<TournamentSpecialistView> mView;

    @Inject
    Context mContext;
    @Inject
    ApiService mService;
    @Inject
    Retrofit mRetrofit;

   /**
    * Holds the request subscription for detachView. Once it is unsubscribed, later additions are
    * cancelled immediately.
    */
   private CompositeSubscription compositeSubscription;

    @Inject
    public TournamentSpecialistPresenterImpl() {
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void getTournamentSpecialist() {
        // The request takes no arguments; it depends only on the injected ApiService.
        mView.get().showLoading();
        compositeSubscription.add(mService.getTournamentSpecialist().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SpecialistWrapper>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Util.errorActionFactory(mContext, (BaseView) mView.get(), TournamentSpecialistPresenterImpl.class.getSimpleName(), mRetrofit)
                        .call(e);
            }

            @Override
            public void onNext(SpecialistWrapper specialistWrapper) {
                // Only the wrapper's body is passed to the view; the other presenters pass the
                // whole wrapper.
                mView.get().showTournamentSpecialist(specialistWrapper.getBody());
                mView.get().hideLoading();
            }
        }));
    }

    @Override
    public void attachView(TournamentSpecialistView view) {

        this.mView = new WeakReference<>(view);
        Timber.i("attachedView " + TournamentSpecialistView.class.getSimpleName());
    }

    @Override
    public void detachView() {

        // The guard makes repeated detach calls skip the unsubscribe; the log line still runs each
        // time.
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

        Timber.i("detachedView " + TournamentSpecialistView.class.getSimpleName());
    }
}
