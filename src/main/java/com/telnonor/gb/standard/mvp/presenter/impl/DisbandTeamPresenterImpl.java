/*
 * Sends a disband-team request for one team id using the stored login credentials and reports the
 * outcome to an attached view. attachView must come before disbandTeam, because disbandTeam reads
 * the view at once. The request runs on the io scheduler and its callbacks run on the main thread.
 * Only the latest request's Subscription is kept, and detachView cancels it if it is still active.
 * Errors go to the shared Util handler together with the context, the view, the class name and
 * Retrofit.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.DisbandTeamPresenter;
import com.telnonor.gb.standard.mvp.view.DisbandTeamView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DisbandTeamPresenterImpl implements DisbandTeamPresenter {

    @Inject ApiService mApiService;

    @Inject Context context;

    /**
     * Passed to the error handler; the request itself goes through mApiService.
     */
    @Inject Retrofit mRetrofit;

    /**
     * Each disbandTeam call overwrites this field, so it refers only to the most recent request.
     */
    private Subscription mSubscription;

    private WeakReference<DisbandTeamView> mView;

    @Inject
    public DisbandTeamPresenterImpl() {
    }

    @Override public void attachView(DisbandTeamView view) {
        mView = new WeakReference<>(view);
    }

    @Override public void detachView() {
        // The null check covers a detach that happens before any disband request has been made.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Calls disband team on ApiService
     */
    @Override public void disbandTeam(long teamId) {
        mView.get().showLoading();
        // Login, account token and remember-me flag are read from AuthPrefs at call time and sent
        // ahead of the team id.
        mSubscription = mApiService.disbandTeam(
                AuthPrefs.getMlgLogin(context),
                AuthPrefs.getAccountToken(context),
                AuthPrefs.getRememberMe(context),
                teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override public void onCompleted() {
                    }

                    // Error handling, including any change to the view, is left entirely to
                    // Util.errorActionFactory; this method does not call hideLoading itself.
                    @Override public void onError(Throwable e) {
                        Util.errorActionFactory(context, mView.get(), DisbandTeamPresenterImpl.class.getSimpleName(), mRetrofit)
                                .call(e);
                    }

                    // The response body is never read; its arrival alone counts as success.
                    @Override public void onNext(ResponseBody response) {
                        mView.get().hideLoading();
                        mView.get().onDisbandTeam();
                    }
                });
    }
}
