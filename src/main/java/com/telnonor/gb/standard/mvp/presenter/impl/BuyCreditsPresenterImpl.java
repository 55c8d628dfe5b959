/*
 * Presents a credit purchase and the list of credit products. buyCredits sends a purchase for the
 * stored account id and token, and getCredits loads the products; both show loading first, run on
 * io and report on the main thread. A single subscription field holds the latest request, so a
 * second call replaces it and detachView cancels only that one. Errors from both calls go through
 * a shared error action that is given the Retrofit instance.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.BuyCreditsPresenter;
import com.telnonor.gb.standard.mvp.view.BuyCreditsView;
import com.telnonor.gb.standard.network.model.store.BuyCreditsRequest;
import com.telnonor.gb.standard.network.model.store.ProductResponseWrapper;
import com.telnonor.gb.standard.network.store.StoreApiService;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyCreditsPresenterImpl implements BuyCreditsPresenter {

    /**
     * retry resubscribes after an error up to this many times, so a purchase is attempted at most
     * four times in all.
     */
    private static final int RETRY_COUNT = 3;
    @Inject
    Retrofit mRetrofit;
    @Inject
    StoreApiService mApiService;
    @Inject
    Context mContext;
    private Subscription mSubscription;
    /**
     * Weak, so the view is not kept alive; attachView must run before either request.
     */
    private WeakReference<BuyCreditsView> mView;

    @Inject
    BuyCreditsPresenterImpl() {
    }

    @Override
    public void buyCredits(BuyCreditsRequest request) {
        mView.get().showLoading();

        String mlgIdString = AuthPrefs.getMlgId(mContext);
        // Throws NumberFormatException if the stored id is null or not numeric, before any request
        // is made; for example "42" becomes 42L.
        long mlgId = Long.parseLong(mlgIdString);
        String token = AuthPrefs.getAccountToken(mContext);

        mSubscription = mApiService.buyCredits(mlgId, token, request)
                .retry(RETRY_COUNT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ResponseBody body) -> {
                            // The response body is not read; success is the only signal.
                            mView.get().onBuyCredits();
                        },

                        throwable -> {
                            // The completion lambda below does not run after an error, so
                            // hideLoading is not called on this path.
                            Util.errorActionFactory(mContext, mView.get(), BuyCreditsPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable);
                        }, () -> {
                            mView.get().hideLoading();
                        });
    }

    @Override
    public void getCredits() {
        mView.get().showLoading();

        mSubscription = mApiService.getCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ProductResponseWrapper response) -> {
                            // An empty product list is reported as purchasing disabled rather than
                            // as an empty catalogue.
                            if (response.getData().getProducts().isEmpty()) {
                                mView.get().onPurchasingDisabled();
                            } else {
                                mView.get().onGetCredits(response.getData());
                            }
                        },

                        throwable -> {
                            Util.errorActionFactory(mContext, mView.get(), BuyCreditsPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable);
                        }, () -> {
                            mView.get().hideLoading();
                        });
    }

    @Override
    public void attachView(BuyCreditsView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // The null check covers detaching before any request was made.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

}
