/*
 * Fetches the competitions for a given id and passes them to a MyCompetitionsView.
 * getMyCompetitions calls ApiService on an IO thread and handles the result on the main thread,
 * sending only the response body to the view. The view is held through a weak reference set by
 * attachView. Only the latest request is kept in mSubscription, and detachView cancels it. Errors
 * go to Util.errorActionFactory along with the injected Context and Retrofit.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MyCompetitionsPresenter;
import com.telnonor.gb.standard.mvp.view.MyCompetitionsView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.competition.my_competitions.MyCompetitionsResponse;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCompetitionsPresenterImpl implements MyCompetitionsPresenter {
    @Inject
    ApiService mApiService;
    @Inject
    Context context;
    /**
     * Held weakly so that a pending request does not keep the view alive; get() may return null
     * once the view is collected.
     */
    private WeakReference<MyCompetitionsView> mView;
    private Subscription mSubscription;
    @Inject
    Retrofit mRetrofit;

    @Inject
    public MyCompetitionsPresenterImpl() {
    }

    @Override
    public void getMyCompetitions(int mlgID) {
        // attachView must be called first, because mView is null until then. Each call cancels
        // any earlier request before replacing mSubscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // Loading is shown before subscribing; hideLoading is called only in onNext, so on failure
        // the error action decides what the view shows.
        mView.get().showLoading();

        mSubscription = mApiService.getMyCompetitions(mlgID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyCompetitionsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The class's simple name is passed as a tag, and mView.get() is passed as
                        // is, even if it is null.
                        Util.errorActionFactory(context, mView.get(), MyCompetitionsPresenterImpl.class.getSimpleName(), mRetrofit).call(e);

                    }

                    @Override
                    public void onNext(MyCompetitionsResponse myCompetitionsResponse) {
                        // Skips the update if the view has already been garbage collected.
                        if (mView.get() != null) {
                            mView.get().hideLoading();
                            mView.get().onMyCompetitions(myCompetitionsResponse.getBody());
                        }
                    }
                });
    }

    @Override
    public void attachView(MyCompetitionsView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Unsubscribing stops onNext from reaching the view, but the weak reference itself is left
        // in place.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
