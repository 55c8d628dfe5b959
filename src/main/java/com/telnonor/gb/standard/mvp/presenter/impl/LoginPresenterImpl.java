/*
 * Runs the sign-in flow for a LoginView. login builds a request from the stored client id and
 * secret plus the typed email and password, sends it through SsoService on an IO thread, and
 * reports back on the main thread. A response with status "ok" saves the returned account data to
 * AuthPrefs and calls onLoginSuccess; any other status, or a stream error, shows an error.
 * attachView must run first, since every callback reads the view through mView. detachView cancels
 * pending requests held in one CompositeSubscription.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.LoginPresenter;
import com.telnonor.gb.standard.mvp.view.LoginView;
import com.telnonor.gb.standard.network.model.sso.LoginRequest;
import com.telnonor.gb.standard.network.model.sso.LoginResponse;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LoginPresenterImpl implements LoginPresenter {

    @Inject
    SsoService mService;

    @Inject
    Context mContext;

    @Inject
    @Named("ApiRetrofit")
    Retrofit mRetrofitSso;

    /**
     * Collects every login subscription so detachView can cancel them together. Once it is
     * unsubscribed, RxJava 1 unsubscribes anything added later straight away, so a detached
     * presenter delivers no further login results.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Held weakly so the presenter does not keep the view alive. It stays null until attachView
     * runs.
     */
    private WeakReference<LoginView> mView;

    @Inject
    public LoginPresenterImpl() {
    }

    @Override
    public void login(String email, String password) {

        mView.get().showLoading();

        LoginRequest mLoginRequest = new LoginRequest(
                AppConfigPrefs.getClientId(mContext),
                AppConfigPrefs.getClientSecret(mContext),
                "noPush", "android",
                email,
                password);

        compositeSubscription.add(mService.login(mLoginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        Timber.i("onCompleted");
                        // The success path already hid the loader in onNext, so hideLoading runs
                        // twice on a normal response and the view must accept that.
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.tag(LoginPresenterImpl.class.getSimpleName()).e(Arrays.toString(e.getStackTrace()));
                        mView.get().hideLoading();
                        mView.get().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        Timber.i("onLoginResponse");

                        // Only the exact lowercase string "ok" counts as success. Any other
                        // status, such as "OK", falls to the else branch and shows the server's
                        // description.
                        if(loginResponse.getStatus().equals("ok")) {
                            mView.get().hideLoading();
                            AuthPrefs.setAuthPrefs(mContext,
                                loginResponse.getAccountToken(),
                                loginResponse.getRememberMe(),
                                loginResponse.getMlgLogin(),
                                loginResponse.getMlgId());
                            mView.get().onLoginSuccess(loginResponse);
                        } else {
                            mView.get().hideLoading();
                            mView.get().showError(loginResponse.getDescription());
                        }
                    }
                }));

    }

    @Override
    public void attachView(LoginView view) {
        mView = new WeakReference<>(view);
        Timber.i("attachedView");
    }

    @Override
    public void detachView() {
        if(!compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();

        Timber.i("detachedView");
    }

}
