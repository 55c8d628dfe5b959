/*
 * Loads the signed-in account's status from the API and hands it to an attached view. attachView
 * must run before getUserStatus, because it creates both the weak view reference and the
 * subscription container that the request is added to. detachView then unsubscribes everything
 * added there. The request runs on the io scheduler, and success, error and completion are
 * delivered on the Android main thread.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.UserStatusPresenter;
import com.telnonor.gb.standard.mvp.view.UserStatusView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserStatusPresenterImpl implements UserStatusPresenter {

    @Inject
    ApiService mApiService;

    @Inject
    Context mContext;

    @Inject
    @Named("ApiRetrofit")
    Retrofit mRetrofit;

    /**
     * Held weakly so the presenter does not keep the view alive, which means get() can return null
     * once the view has been collected.
     */
    private WeakReference<UserStatusView> mView;
    private CompositeSubscription mSubscription;

    @Inject
    public UserStatusPresenterImpl() {

    }

    @Override
    public void getUserStatus() {

        String mlgId = AuthPrefs.getMlgId(mContext);

        // Without a stored id, no request is made and the loading indicator is never shown.
        if (mlgId == null)
            return;

        mView.get().showLoading();

        // The stored id must be a decimal number, or Long.parseLong throws NumberFormatException,
        // and by then showLoading has already run.
        long id = Long.parseLong(mlgId);
        String token = AuthPrefs.getAccountToken(mContext);
        String mlgLogin = AuthPrefs.getMlgLogin(mContext);

        mSubscription.add(mApiService
                .getAccountStatus(id, token, mlgLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            mView.get().onGetStatusSuccess((AccountStatus) response.getBody());
                        },
                        throwable -> {
                            Util.errorActionFactory(mContext, mView.get(),
                                    UserStatusPresenterImpl.class.getSimpleName(), mRetrofit)
                                    .call(throwable);
                        },
                        () -> {
                            mView.get().hideLoading();
                        }));
    }

    @Override
    public void attachView(UserStatusView view) {
        mView = new WeakReference<>(view);
        mSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Every started request is held here. Unsubscribing stops their callbacks from reaching a
        // view that is going away.
        if(mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }
}
