/*
 * Asks the server to override the roster lock for a team and passes the returned RosterLockData to
 * the attached view. attachView stores a weak reference to the view and must come before
 * overrideRosterLock, which dereferences it. The request uses the AuthPrefs token, login and
 * remember-me flag, runs on the io scheduler and reports on the main thread. Errors go to the
 * handler from Util.errorActionFactory, tagged with this class's simple name. Only the latest
 * request's Subscription is kept, and detachView unsubscribes that one.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.RosterLockPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.RosterLockView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.competition.ladder.RosterLockData;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RosterLockPresenterImpl implements RosterLockPresenter {
    @Inject
    ApiService mApiService;

    @Inject
    Retrofit mRetrofit;

    @Inject
    Context mContext;

    private WeakReference<RosterLockView> mView;

    /**
     * Replaced on every overrideRosterLock call; it stays null until the first request.
     */
    private Subscription mSubscription;

    @Inject
    RosterLockPresenterImpl() {
        // Empty for dependency injection
    }

    @Override
    public void overrideRosterLock(long teamId) {
        mView.get().showLoading();

        mSubscription = mApiService.overrideRosterLock(
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getRememberMe(mContext),
                teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseWrapper<RosterLockData>>() {
                    @Override
                    public void onCompleted() {
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(mContext, mView.get(), RosterLockPresenterImpl.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(ResponseWrapper<RosterLockData> rosterLockDataResponseWrapper) {
                        // Loading is hidden here after the view callback and again in onCompleted,
                        // so a successful call hides it twice. After an error, neither of these
                        // runs.
                        mView.get().onOverriddenRosterLock(rosterLockDataResponseWrapper.getBody());
                        mView.get().hideLoading();
                    }
                });
    }

    @Override
    public void attachView(RosterLockView view) {
        mView = new WeakReference<>(view);
        Timber.i("%s %s", "attachedView ", RosterLockView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // The log and the unsubscribe happen only while a request is still live. With no request
        // yet, or with one that has already terminated and auto-unsubscribed, nothing happens.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            Timber.i("%s %s", "detachedView ", RosterLockView.class.getSimpleName());
            mSubscription.unsubscribe();
        }
    }
}
