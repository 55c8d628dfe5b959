/*
 * Drives the profile screens: each of the three request methods shows loading on the view, runs a
 * ProfileApiService call on the io scheduler, delivers results on the Android main thread, and
 * adds the subscription to the shared mSubscription. attachView must run first, because it sets
 * both mView and mSubscription, and the request methods use both. detachView unsubscribes that
 * composite so that in-flight responses no longer reach the view. The update and achievements
 * calls also read stored credentials from AuthPrefs and send them with the request.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;
import com.telnonor.gb.standard.mvp.view.ProfileDataView;
import com.telnonor.gb.standard.network.model.profile_data.UpdateProfileRequest;
import com.telnonor.gb.standard.network.profile.ProfileApiService;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the profile screens. The view is held weakly, and each request joins
 * mSubscription, so detachView cancels every pending request.
 */
public class ProfileDataPresenterImpl implements ProfileDataPresenter {

    /**
     * Used only to read the AuthPrefs values for the credentialed calls.
     */
    @Inject
    Context mContext;
    @Inject
    ProfileApiService mApiService;

    private WeakReference<ProfileDataView> mView;
    private CompositeSubscription mSubscription;

    @Inject
    ProfileDataPresenterImpl() {
    }

    @Override
    public void getProfileData(long mlgId) {
        // Loading stays visible through onNext and is hidden only in the error or completion
        // callback. RxJava delivers exactly one of those terminal events, so hideLoading runs once
        // per request.
        mView.get().showLoading();
        mSubscription.add(mApiService.getProfileData(mlgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> mView.get().onProfileData(response.getBody()),
                        throwable -> {
                            mView.get().hideLoading();
                            mView.get().showError(throwable.getMessage());
                        },
                        () -> mView.get().hideLoading()));
    }

    @Override
    public void updateProfileData(UpdateProfileRequest wrapper) {
        String userIdString = AuthPrefs.getMlgId(mContext);
        // Long.parseLong throws NumberFormatException if the stored id is null or not a decimal
        // long. This happens before showLoading, so in that case the view never enters the loading
        // state and no request starts.
        long userId = Long.parseLong(userIdString);
        String token = AuthPrefs.getAccountToken(mContext);
        String rememberMeToken = AuthPrefs.getRememberMe(mContext);
        String username = AuthPrefs.getMlgLogin(mContext);
        mView.get().showLoading();
        mSubscription.add(mApiService.updateProfile(userId, username, token, rememberMeToken, wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> mView.get().onProfileDataUpdated(),
                        throwable -> {
                            mView.get().hideLoading();
                            mView.get().showError(throwable.getMessage());
                        },
                        () -> mView.get().hideLoading()));
    }

    @Override
    public void getAchievements(long mlgId) {
        String token = AuthPrefs.getAccountToken(mContext);
        String rememberMeToken = AuthPrefs.getRememberMe(mContext);
        String username = AuthPrefs.getMlgLogin(mContext);
        mView.get().showLoading();
        // On success only the awards list, reached through the response body's data, is handed to
        // the view.
        mSubscription.add(mApiService.getAchievements(mlgId, username, token, rememberMeToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> mView.get().onGetAchievements(response.getBody().getData().getAwards()),
                        throwable -> {
                            mView.get().hideLoading();
                            mView.get().showError(throwable.getMessage());
                        },
                        () -> mView.get().hideLoading()));
    }

    @Override
    public void attachView(ProfileDataView view) {
        mView = new WeakReference<>(view);
        // A fresh composite on each attach replaces the one unsubscribed by the previous detach,
        // so requests made after reattaching are not cancelled as soon as they are added.
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribing stops callbacks into the view after detach.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

}
