/*
 * Sends team profile edits for a ManageTeamView. editTeamData calls ApiService.updateTeamProfile
 * with the stored session values and the edit request on an IO thread, and delivers the result on
 * the main thread. The last started request is kept in mSubscription so detachView can cancel it.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ManageTeamPresenter;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.mvp.view.ManageTeamView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.edit_team.EditTeamRequest;
import com.telnonor.gb.standard.network.model.edit_team.EditTeamResponse;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageTeamPresenterImpl implements ManageTeamPresenter {

    @Inject
    ApiService mApiService;

    @Inject
    Context context;

    @Inject
    Retrofit mRetrofit;

    private WeakReference<ManageTeamView> mView;

    /**
     * Each editTeamData call overwrites this field, so detachView can cancel only the latest
     * request.
     */
    private Subscription mSubscription;

    @Inject
    public ManageTeamPresenterImpl() {

    }

    @Override
    public void editTeamData(long teamId, EditTeamRequest editTeamRequest) {
        mView.get().showLoading();
        // Login, account token and remember-me are read from AuthPrefs. This is the store on which
        // LoginPresenterImpl calls setAuthPrefs after a successful login.
        mSubscription = mApiService.updateTeamProfile(
                AuthPrefs.getMlgLogin(context),
                AuthPrefs.getAccountToken(context),
                AuthPrefs.getRememberMe(context),
                teamId,
                editTeamRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EditTeamResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the shared handler from Util.errorActionFactory. The view
                        // is cast to BaseView, so a ManageTeamView that is not a BaseView raises
                        // ClassCastException here. This class does not call hideLoading on this
                        // path.
                        Util.errorActionFactory(context, (BaseView) mView.get(), ManageTeamPresenterImpl.class.getSimpleName(), mRetrofit)
                                .call(e);
                    }

                    @Override
                    public void onNext(EditTeamResponse editTeamResponse) {
                        mView.get().hideLoading();
                        mView.get().onChangeTeamData(editTeamResponse);

                    }
                });

    }

    @Override
    public void attachView(ManageTeamView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
      if (mSubscription != null && !mSubscription.isUnsubscribed()) {
        mSubscription.unsubscribe();
      }
    }
}
