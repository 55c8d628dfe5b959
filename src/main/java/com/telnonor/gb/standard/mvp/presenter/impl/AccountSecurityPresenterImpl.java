/*
 * Presenter for an account-security screen: it loads the list of security questions and submits
 * two question/answer pairs plus a PIN to the SSO service, reporting back to a weakly held view.
 * attachView must run before either request method, since both call mView.get() at once. Each
 * request runs on the io scheduler and delivers on the Android main thread. Its subscription is
 * kept in one CompositeSubscription, which detachView unsubscribes to stop every pending request.
 * Errors go to Util.errorActionFactory; a success hides the loading state and then calls the
 * matching view callback.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AccountSecurityPresenter;
import com.telnonor.gb.standard.mvp.view.AccountSecurityView;
import com.telnonor.gb.standard.network.model.account_security.Account;
import com.telnonor.gb.standard.network.model.account_security.AccountSecurityRequest;
import com.telnonor.gb.standard.network.model.account_security.AccountSecurityResponse;
import com.telnonor.gb.standard.network.model.account_security.SecurityQuestionsWrapper;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AccountSecurityPresenterImpl implements AccountSecurityPresenter {

    /**
     * Held weakly so the presenter does not keep the view reachable; only attachView assigns it,
     * so it is null until then.
     */
    private WeakReference<AccountSecurityView> mView;

    /**
     * Holds every request subscription so detachView can cancel all of them with a single
     * unsubscribe.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * These injected fields are package-visible so the members injector can assign them directly
     * after construction.
     */
    @Inject
    SsoService mService;
    /**
     * Used only when an error occurs, where it is passed to Util.errorActionFactory.
     */
    @Inject
    Retrofit mRetrofit;
    /**
     * Source for the preference reads that supply tokens and client credentials to each request.
     */
    @Inject
    Context mContext;

    @Inject
    public AccountSecurityPresenterImpl() {
    }

    @Override
    public void addAccSecurity(int securityQuestionId1, String securityAnswer1,
                               int securityQuestionId2, String securityAnswer2,
                               String pin) {
        // Loading is shown before the request is built; onNext hides it, and on failure the error
        // action receives the view.
        mView.get().showLoading();

        // The five arguments are wrapped in an Account, in the order given, inside the request
        // body.
        AccountSecurityRequest accSecReq = new AccountSecurityRequest(
                new Account(securityQuestionId1, securityAnswer1, securityQuestionId2, securityAnswer2,
                        pin)
        );

        // The account token and remember-me flag are read from AuthPrefs at call time, so each
        // submission uses the currently stored values.
        compositeSubscription.add(mService.addAccountSecurity(AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                accSecReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountSecurityResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A single shared handler builds the error action from the context, the
                        // current view, this class name as a tag, and Retrofit, then runs it on
                        // the throwable.
                        Util.errorActionFactory(mContext, mView.get(), AccountSecurityPresenterImpl.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(AccountSecurityResponse accountSecurityResponse) {
                        // hideLoading runs before the callback, so the view has left its loading
                        // state when it reacts to the result.
                        mView.get().hideLoading();
                        mView.get().onAddedAccSecurity();
                    }
                }));
    }

    @Override
    public void getSecurityQuestions() {
        mView.get().showLoading();

        // This request authenticates with the app's client id and secret from AppConfigPrefs
        // instead of the user's account token.
        compositeSubscription.add(mService.getSecurityQuestions(AppConfigPrefs.getClientId(mContext),
                AppConfigPrefs.getClientSecret(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SecurityQuestionsWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(mContext, mView.get(), AccountSecurityPresenterImpl.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(SecurityQuestionsWrapper response) {
                        mView.get().hideLoading();
                        // The whole wrapper is passed to the view without changes.
                        mView.get().onSecurityQuestions(response);
                    }
                }));
    }

    @Override
    public void attachView(AccountSecurityView view) {
        // Replaces any earlier view reference but leaves existing subscriptions untouched.
        mView = new WeakReference<>(view);
        Timber.i("attachedView " + AccountSecurityView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // The guard skips the call once the composite has already been unsubscribed, for example
        // by an earlier detach.
        if (!compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();

        Timber.i("detachedView " + AccountSecurityView.class.getSimpleName());
    }
}
