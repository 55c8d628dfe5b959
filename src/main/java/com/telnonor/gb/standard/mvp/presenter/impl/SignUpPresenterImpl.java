/*
 * Drives a sign-up screen through a weakly held SignUpView: it submits a registration and checks
 * whether an email address or a username is free, all through SsoService. Each request follows the
 * same path: show a progress indicator, subscribe on the io scheduler, then on the main thread
 * hide the indicator and report the response or error to the view. The subscription set is created
 * once with the presenter and unsubscribed by detachView. attachView must therefore be called
 * before any request, and a request started after detachView is unsubscribed as soon as it is
 * added.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.SignUpPresenter;
import com.telnonor.gb.standard.mvp.view.SignUpView;
import com.telnonor.gb.standard.network.model.account_availability.AccountAvailabilityRequest;
import com.telnonor.gb.standard.network.model.account_availability.AccountAvailabilityResponse;
import com.telnonor.gb.standard.network.model.sso.SignUpRequest;
import com.telnonor.gb.standard.network.model.sso.SignUpResponse;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SignUpPresenterImpl implements SignUpPresenter {

    /**
     * Built once per presenter instance, unlike the view reference, which every attachView
     * replaces.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private WeakReference<SignUpView> mView;

    @Inject
    SsoService mService;
    @Inject
    Context mContext;


    @Inject
    public SignUpPresenterImpl() {
    }

    @Override
    public void attachView(SignUpView view) {
        this.mView = new WeakReference<>(view);
        // The view's runtime class is read for the log line, so a null view throws here.
        Timber.i("%s %s", "attachedView", mView.get().getClass().getSimpleName());
    }

    @Override
    public void detachView() {
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        // Reads the view again for logging, so detachView requires an earlier attachView.
        Timber.i("%s %s", "detachedView", mView.get().getClass().getSimpleName());
    }

    @Override
    public void signUp(String username, String emailAddress, String year, String month, String day, String password) {
        mView.get().showLoading();

        // The caller passes year, month, day, but the request receives day, month, year in that
        // order. The client id and secret come from AppConfigPrefs, and the same password value
        // fills two consecutive arguments.
        SignUpRequest request = new SignUpRequest(AppConfigPrefs.getClientId(mContext),
                AppConfigPrefs.getClientSecret(mContext), "noPush",
                "android", username, password, password, emailAddress, day, month, year);

        compositeSubscription.add(mService.signUp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SignUpResponse>() {
                    // The indicator is already hidden in onNext or onError, so completion has
                    // nothing left to do.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the stack trace array as text under this class's tag. The view is
                        // then shown the throwable's message, which Throwable allows to be null.
                        Timber.tag(SignUpPresenterImpl.class.getSimpleName()).e(Arrays.toString(e.getStackTrace()));
                        mView.get().hideLoading();
                        mView.get().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(SignUpResponse signUpResponse) {
                        mView.get().hideLoading();
                        // Success hands the whole SignUpResponse to the view without inspecting it
                        // here.
                        mView.get().onSingUp(signUpResponse);
                    }
                }));
    }

    @Override
    public void checkEmailAvailability(String email) {
        // Uses a dedicated email progress bar rather than showLoading, so the email and username
        // checks can show progress independently.
        mView.get().showEmailProgressBar();
        AccountAvailabilityRequest request = new AccountAvailabilityRequest();
        request.setEmail(email);

        compositeSubscription.add(mService.checkEmailAvailability(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountAvailabilityResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed check only hides the bar; the view gets neither an available nor an
                    // unavailable callback.
                    @Override
                    public void onError(Throwable e) {
                        mView.get().hideEmailProgressBar();
                    }

                    @Override
                    public void onNext(AccountAvailabilityResponse accountAvailabilityResponse) {
                        mView.get().hideEmailProgressBar();
                        // isOk() picks the branch. For example, a response with isOk() false leads
                        // to onEmailUnavailable with that response's message.
                        if (accountAvailabilityResponse.isOk()) {
                            mView.get().onEmailAvailable();
                        } else {
                            mView.get().onEmailUnavailable(accountAvailabilityResponse.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void checkUsernameAvailability(String username) {
        // Mirrors checkEmailAvailability with the username field set and the username progress
        // bar, sharing the same subscription set, so both checks can run at once.
        mView.get().showUsernameProgressBar();
        AccountAvailabilityRequest request = new AccountAvailabilityRequest();
        request.setUsername(username);

        compositeSubscription.add(mService.checkUsernameAvailability(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AccountAvailabilityResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the email check, a failure only hides the bar and reports no
                        // availability result.
                        mView.get().hideUsernameProgressBar();
                    }

                    @Override
                    public void onNext(AccountAvailabilityResponse accountAvailabilityResponse) {
                        mView.get().hideUsernameProgressBar();
                        if (accountAvailabilityResponse.isOk()) {
                            mView.get().onUsernameAvailable();
                        } else {
                            mView.get().onUsernameUnavailable(accountAvailabilityResponse.getMessage());
                        }
                    }
                }));
    }

}
