/*
 * Sends a password-reset request for an email through SsoService and reports the outcome to the
 * view: the call runs on the io scheduler, results arrive on the Android main thread, and the
 * subscription joins compositeSubscription. Unlike the profile presenter, this class creates the
 * composite once with the object, and detachView only unsubscribes it. attachView must be called
 * before resetPassword because mView is null until then.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ResetPasswordPresenter;
import com.telnonor.gb.standard.mvp.view.ResetPasswordView;
import com.telnonor.gb.standard.network.model.reset_password.ResetPasswordRequest;
import com.telnonor.gb.standard.network.model.reset_password.ResetPasswordResponse;
import com.telnonor.gb.standard.network.sso.SsoService;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter{

    private WeakReference<ResetPasswordView> mView;
    /**
     * Created at construction rather than in attachView, so detachView can call isUnsubscribed
     * without a null check even if attach never ran.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Inject
    SsoService mService;

    @Inject
    Context mContext;

    @Inject
    public ResetPasswordPresenterImpl() {
    }

    @Override
    public void attachView(ResetPasswordView view) {
        mView = new WeakReference<>(view);
        // Logs the simple name of the view interface, not of the attached instance.
        Timber.i("attachedView " + ResetPasswordView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("detachedView " + ResetPasswordView.class.getSimpleName());
    }

    @Override
    public void resetPassword(String email) {
        // Loading is shown before subscribing and hidden in onNext or onError. onCompleted does
        // nothing, so a stream that completes without emitting a value leaves the loading state
        // on.
        mView.get().showLoading();
        compositeSubscription.add(mService.resetPassword(new ResetPasswordRequest(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPasswordResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Loading is hidden on every error. An HttpException shows the resource
                        // message only for code 404, and any other error shows its localized
                        // message.
                        mView.get().hideLoading();
                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            if (exception.code() == 404) {
                                mView.get().showError(mContext.getString(R.string.password_reset_failed));
                            } else {
                                mView.get().showError(exception.getLocalizedMessage());
                            }
                        } else {
                            mView.get().showError(throwable.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onNext(ResetPasswordResponse resetPasswordResponse) {
                        Timber.i("onPasswordReset");
                        mView.get().hideLoading();
                        // The success text comes from resources, and the response body itself is
                        // not read.
                        mView.get().onPasswordReset(mContext.getString(R.string.password_reset_success));
                    }
                })
        );
    }
}
