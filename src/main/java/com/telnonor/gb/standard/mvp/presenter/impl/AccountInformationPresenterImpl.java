/*
 * Drives an account-information screen: it loads account data, timezones and countries, can load
 * countries alone, and sends edited details through the SSO service. Each request shows loading on
 * the attached view, runs its network work on the IO scheduler, and delivers results on the
 * Android main thread. Success and completion go to view callbacks, and completion also hides
 * loading. Errors go either to showError, which reads a message from an HTTP error body, or to the
 * shared handler built by Util.errorActionFactory. attachView must run before any request, because
 * every method reads the view through mView, and detachView cancels the request held in
 * mSubscription.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountInformationPresenter;
import com.telnonor.gb.standard.mvp.view.AccountInformationView;
import com.telnonor.gb.standard.network.model.account_information.AccountInformationRequestWrapper;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountInformationPresenterImpl implements AccountInformationPresenter {

    @Inject
    SsoService mSsoService;

    @Inject
    Context mContext;

    @Inject
    Retrofit mRetrofit;

    /**
     * The weak reference keeps the presenter from holding the view alive; get() returns null once
     * the view has been collected.
     */
    private WeakReference<AccountInformationView> mView;
    /**
     * Holds only the latest request, since each call overwrites it, so detachView cancels only
     * that one.
     */
    private Subscription mSubscription;

    @Inject
    AccountInformationPresenterImpl() {
    }

    /**
     * Sends the wrapper along with the stored account token and remember-me value. In RxJava 1,
     * onError and onCompleted never both run, so on failure the completion callback is skipped and
     * showError hides the loading state itself.
     */
    @Override
    public void saveNewInformation(AccountInformationRequestWrapper wrapper) {
        mView.get().showLoading();

        String token = AuthPrefs.getAccountToken(mContext);

        String rememberMe = AuthPrefs.getRememberMe(mContext);

        mSubscription = mSsoService.patchAccountInformation(rememberMe, token, wrapper).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    mView.get().onEditInformationSuccess();
                }, throwable -> {
                    // Edit failures use the local showError, not the shared Util handler, so a
                    // server-supplied message can reach the user.
                    showError(throwable);
                }, () -> {
                    mView.get().hideLoading();
                });
    }

    @Override
    public void getCountries() {
        mView.get().showLoading();

        mSubscription = mSsoService.getCountries().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    mView.get().onGetCountriesSuccess(response.getData());
                }, throwable -> {
                    Util.errorActionFactory(mContext, mView.get(), AccountInformationPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable);
                }, () -> {
                    mView.get().hideLoading();
                });
    }

    /**
     * Chains three calls: account info, then timezones, then countries, each starting only after
     * the previous one emits. The view receives each result as it arrives, so if the countries
     * call fails, account info and timezones have already been shown. onSuccess fires only after
     * countries arrive, and any failure goes to the Util handler instead of hideLoading.
     */
    @Override
    public void getCountriesAndAccountInformation() {
        String token = AuthPrefs.getAccountToken(mContext);

        mView.get().showLoading();

        mSubscription = mSsoService.getAccountInformation(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(accountInformationResponseWrapper -> {
                    // observeOn comes before this flatMap, so the lambda runs on the main thread
                    // and may touch the view.
                    mView.get().onGetAccountInformationSuccess(accountInformationResponseWrapper.getData());

                    return mSsoService.getTimezones().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }).flatMap(timezoneResponseWrapper -> {
                    mView.get().onGetTimezones(timezoneResponseWrapper);

                    return mSsoService.getCountries().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribe(response -> {
                    mView.get().onGetCountriesSuccess(response.getData());
                    mView.get().onSuccess();
                }, throwable -> {
                    Util.errorActionFactory(mContext, mView.get(), AccountInformationPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable);
                }, () -> {
                    mView.get().hideLoading();
                });
    }

    /**
     * Reads the body of an HTTP error as JSON and shows its "message" field. For example, the body
     * {"message":"Invalid phone"} displays "Invalid phone". The body {} makes getString throw,
     * unreadable JSON throws too, and both land in the catch with the generic error. Throwables
     * that are not HttpException, such as network I/O failures, take the generic branch.
     */
    final void showError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            try {
                HttpException exception = (HttpException) throwable;

                Response<?> response = exception.response();

                // Asks Retrofit for a ResponseBody-to-ResponseBody converter, with no annotations,
                // so the raw error body passes through the configured converter chain.
                Converter<ResponseBody, ResponseBody> converter = mRetrofit.responseBodyConverter(ResponseBody.class, new Annotation[0]);

                ResponseBody error = converter.convert(response.errorBody());

                JSONObject json = new JSONObject(error.string());

                String message = json.getString("message");

                mView.get().hideLoading();

                if (message != null && mView != null) {
                    mView.get().showError(message);
                } else {
                    mView.get().showError(mContext.getString(R.string.generic_error));
                }
            } catch (Exception e) {
                mView.get().hideLoading();
                mView.get().showError(mContext.getString(R.string.generic_error));
            }
        } else {
            mView.get().hideLoading();
            mView.get().showError(mContext.getString(R.string.generic_error));
        }
    }

    @Override
    public void attachView(AccountInformationView view) {
        mView = new WeakReference<>(view);
    }

    /**
     * Only cancels the latest subscription; the view reference is left in place.
     */
    @Override
    public void detachView() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
