/*
 * Presenter that sends a team-creation request for the attached view and reports the result back
 * to it. attachView must run before createTeam, because createTeam reads the weak view reference
 * at once to show loading. The request runs on the Rx io scheduler, and its success, error and
 * completion callbacks run on the Android main thread. detachView unsubscribes the pending request
 * so later results are not delivered.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.CreateTeamPresenter;
import com.telnonor.gb.standard.mvp.view.CreateTeamView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.network.model.team.CreateTeamRequest;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateTeamPresenterImpl implements CreateTeamPresenter {

    /**
     * These fields are set by CreateTeamPresenterImpl_MembersInjector after construction, so they
     * are still null inside the constructor.
     */
    @Inject ApiService mApiService;
    @Inject Context context;
    @Inject Retrofit mRetrofit;

    /**
     * The view is held weakly so the presenter does not keep it alive, and get() returns null once
     * the view has been collected.
     */
    private WeakReference<CreateTeamView> mView;
    /**
     * This holds the request in flight so detachView can cancel it; each createTeam call
     * overwrites it.
     */
    private Subscription mSubscription;

    @Inject
    CreateTeamPresenterImpl() {}

    @Override
    public void createTeam(CreateTeamRequest teamRequest) {
        mView.get().showLoading();
        // Login, token and remember-me flag are read from AuthPrefs on every call, so credentials
        // that change between calls are picked up.
        mSubscription = mApiService.createTeam(
                AuthPrefs.getMlgLogin(context),
                AuthPrefs.getAccountToken(context),
                AuthPrefs.getRememberMe(context),
                teamRequest
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnCompleted(() -> mView.get().hideLoading())
        .subscribe(response -> {
                    // The response body is handed to the view as the created Team.
                    Team team = response.getBody();
                    mView.get().onTeamCreated(team);
                },
                throwable -> {
                    // Errors go to the shared Util handler, tagged with this class's simple name.
                    // Loading is then hidden here, because in Rx the completion callbacks do not
                    // run after an error.
                    Util.errorActionFactory(context, mView.get(), CreateTeamPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable);
                    mView.get().hideLoading();
                },
                () -> mView.get().hideLoading()
        );
    }

    @Override
    public void attachView(CreateTeamView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }
}
