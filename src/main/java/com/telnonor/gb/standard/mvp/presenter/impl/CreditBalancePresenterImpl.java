/*
 * Presenter that fetches the credit balance for the login and token stored in AuthPrefs and passes
 * it to the attached view. attachView must run first, because getCreditBalance reads the view at
 * once to show loading. The request runs on the Rx io scheduler, and its callbacks run on the
 * Android main thread. detachView unsubscribes the pending request.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.CreditBalancePresenter;
import com.telnonor.gb.standard.mvp.view.CreditBalanceView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.user_credits.CreditBalanceWrapper;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreditBalancePresenterImpl implements CreditBalancePresenter{

    /**
     * These fields are set by CreditBalancePresenterImpl_MembersInjector after construction, not
     * by the constructor.
     */
    @Inject ApiService mApiService;
    @Inject Context mContext;
    @Inject Retrofit mRetrofit;

    private WeakReference<CreditBalanceView> mView;
    /**
     * This is the latest request subscription. Each getCreditBalance call replaces it, and
     * detachView unsubscribes it.
     */
    private Subscription mSubscription;

    @Inject
    public CreditBalancePresenterImpl() {}

    @Override
    public void getCreditBalance() {
        mView.get().showLoading();
        // Token and login are read once per call and captured in the request.
        final String token = AuthPrefs.getAccountToken(mContext);
        final String mlgLogin = AuthPrefs.getMlgLogin(mContext);
        // On success the view gets only the balance from the response body. Errors go to the
        // shared Util handler, tagged with this class's simple name, and hideLoading runs from the
        // completion callback.
        mSubscription = mApiService.getCreditBalance(mlgLogin, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    response -> mView.get().onGetCreditBalance(response.getBody().getCreditBalance()),
                    throwable -> Util.errorActionFactory(
                            mContext, mView.get(),
                            CreditBalancePresenterImpl.class.getSimpleName(), mRetrofit
                    ).call(throwable),
                    () -> mView.get().hideLoading()
                );
    }

    @Override
    public void attachView(CreditBalanceView view) {
        mView = new WeakReference<>(view);

    }

    @Override
    public void detachView() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }
}
