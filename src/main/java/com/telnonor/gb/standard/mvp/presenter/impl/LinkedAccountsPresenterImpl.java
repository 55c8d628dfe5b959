/*
 * Shows and changes the user's linked network accounts for an attached view. Each action shows a
 * loading indicator, runs its remote calls on the io scheduler and reports the result or error
 * message back on the Android main thread. Linking, relinking and the single-argument unlink then
 * fetch the linked-account list again, one second later, and hand that list to the view. The
 * unlink variant that takes an action calls it instead of fetching the list. attachView must run
 * before any action, because it creates the view reference and the subscription container that
 * every action uses; detachView unsubscribes all running work.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.LinkedAccountsPresenter;
import com.telnonor.gb.standard.mvp.view.LinkedAccountsView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.linked_accounts.CustomLinkAccountResponse;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccountsResponse;
import com.telnonor.gb.standard.network.model.linked_accounts.UnlinkAccountResponseWrapper;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.util.CollectionsUtil;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LinkedAccountsPresenterImpl implements LinkedAccountsPresenter {
    @Inject Context mContext;
    @Inject ApiService mApiService;
    @Inject SsoService mSsoService;
    @Inject @Named("ApiRetrofit") Retrofit mRetrofit;

    /**
     * Held weakly so the presenter does not keep the view alive.
     */
    private WeakReference<LinkedAccountsView> mView;
    /**
     * Replaced on each attachView. After detachView unsubscribes it, any subscription added to it
     * is unsubscribed at once, so work started before the next attachView never reaches the view.
     */
    private CompositeSubscription mSubscription;

    @Inject
    LinkedAccountsPresenterImpl() {}

    @Override
    public void getLinkedAccounts() {
        mView.get().showLoading();

        // Only completion calls hideLoading here; on error, the indicator is left to the action
        // built by Util.errorActionFactory.
        Subscription subscription = mApiService.getLinkedAccounts(AuthPrefs.getMlgId(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getLinkedAccountsResponse -> mView.get().onGetLinkedAccountsSuccess(getLinkedAccountsResponse), throwable -> Util.errorActionFactory(mContext, mView.get(), LinkedAccountsPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable), () -> mView.get().hideLoading());

        mSubscription.add(subscription);
    }

    @Override
    public void customLinkAccount(final String networkShortName, String gamertag, boolean isAccountAlreadyLinked) {
        mView.get().showLoading();

        Observable<CustomLinkAccountResponse> customLinkAccountObservable;
        // A network that is already linked goes through unlinkNetwork first, and customLinkNetwork
        // runs only if the unlink succeeds.
        if (!isAccountAlreadyLinked) {
            customLinkAccountObservable = mSsoService.customLinkNetwork(AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), networkShortName, gamertag);

        } else {
            // An already linked account is unlinked first, then linked again with the given gamertag
            customLinkAccountObservable = mSsoService.unlinkNetwork(AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), networkShortName).flatMap(unlinkAccountResponseWrapper -> {
                // An unlink can report failure in its body rather than as a stream error. The
                // first error's message becomes an Exception, so the chain fails and the new link
                // is never attempted.
                if (!CollectionsUtil.isNullOrEmpty(unlinkAccountResponseWrapper.getErrors())) {
                    return Observable.error(new Exception(unlinkAccountResponseWrapper.getErrors().get(0).getPayLoad().getError()));
                } else {
                    return mSsoService.customLinkNetwork(AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), networkShortName, gamertag);
                }
            });
        }

        // A response that is not ok becomes an error carrying its message. An ok response is
        // replaced by the linked-account list, fetched after a one-second delayed subscription, so
        // the view gets the updated list rather than the link response.
        Subscription subscription = customLinkAccountObservable.flatMap(customLinkAccountResponse -> {
            if (customLinkAccountResponse.isOk()) {
                return mApiService.getLinkedAccounts(AuthPrefs.getMlgId(mContext)).delaySubscription(1, TimeUnit.SECONDS);
            } else {
                return Observable.error(new Exception(customLinkAccountResponse.getMessage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(linkedAccountsResponse -> {
            mView.get().onCustomLinkAccountSuccess(linkedAccountsResponse);
        }, throwable -> {
            // onCompleted does not run after an error, so the indicator must be hidden here as
            // well.
            mView.get().hideLoading();
            mView.get().showError(throwable.getMessage());
        }, () -> {
            mView.get().hideLoading();
        });

        mSubscription.add(subscription);
    }

    @Override
    public void unlinkNetwork(String networkShortName) {
        mView.get().showLoading();

        Subscription subscription = mSsoService.unlinkNetwork(AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), networkShortName)
                .flatMap(unlinkAccountResponseWrapper -> {
                    // Same body-error check as in customLinkAccount: any reported error stops the
                    // chain before the list is fetched again.
                    if (!CollectionsUtil.isNullOrEmpty(unlinkAccountResponseWrapper.getErrors())) {
                        return Observable.error(new Exception(unlinkAccountResponseWrapper.getErrors().get(0).getPayLoad().getError()));
                    } else {
                        return mApiService.getLinkedAccounts(AuthPrefs.getMlgId(mContext)).delaySubscription(1, TimeUnit.SECONDS);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(linkedAccountsResponse -> {
                    mView.get().onUnlinkNetworkSuccess(linkedAccountsResponse);
                }, throwable -> {
                    mView.get().hideLoading();
                    mView.get().showError(throwable.getMessage());
                }, () -> {
                    mView.get().hideLoading();
                });

        mSubscription.add(subscription);
    }

    @Override
    public void unlinkNetwork(String networkShortName, Action0 successAction) {
        mView.get().showLoading();

        // This variant does not inspect the response's error list. Any emitted wrapper triggers
        // successAction, and no list is fetched.
        Subscription subscription = mSsoService.unlinkNetwork(AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext), networkShortName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unlinkAccountResponseWrapper -> {
                    successAction.call();
                }, throwable -> {
                    mView.get().hideLoading();
                    mView.get().showError(throwable.getMessage());
                }, () -> mView.get().hideLoading());

        mSubscription.add(subscription);
    }

    @Override
    public void attachView(LinkedAccountsView view) {
        mView = new WeakReference<>(view);
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Null when attachView was never called; otherwise it is skipped when already
        // unsubscribed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
