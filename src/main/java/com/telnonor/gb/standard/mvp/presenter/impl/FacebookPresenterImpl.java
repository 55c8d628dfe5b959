/*
 * Signs a user in through the SSO service using a Facebook login result, and when the service
 * reports no linked account, it reads email and birthday from the Facebook Graph API so the view
 * can carry on with them. loginWithFacebook sends the app's client credentials with the Facebook
 * user id and token; on the main thread, status "ok" stores the returned credentials in AuthPrefs
 * and reports success, the no-associated-account detail leads to getUserDataFromFB, and any other
 * reply shows its description as an error. Loading stays visible through the Graph request and is
 * hidden on each final branch. attachView must come first, and detachView cancels only the SSO
 * calls.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.presenter.interfaces.FacebookPresenter;
import com.telnonor.gb.standard.mvp.view.FacebookView;
import com.telnonor.gb.standard.network.model.sso.FacebookLoginRequest;
import com.telnonor.gb.standard.network.model.sso.LoginResponse;
import com.telnonor.gb.standard.network.sso.SsoService;
import com.telnonor.gb.standard.util.prefs.AppConfigPrefs;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class FacebookPresenterImpl implements FacebookPresenter {

    @Inject SsoService mService;

    @Inject Context mContext;

    /**
     * Tracks SSO login requests so detachView can cancel them; the Graph request is not added
     * here.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private WeakReference<FacebookView> mView;

    /**
     * The statusDetailed value that marks a Facebook user with no linked account; it leads to the
     * Graph lookup instead of an error.
     */
    private static final String NO_ASSOCIATED_ACC = "fb_error_no_associated_account";

    @Inject
    public FacebookPresenterImpl() {
    }

    @Override public void loginWithFacebook(LoginResult loginResult) {
        mView.get().showLoading();
        // The arguments are the client id and secret from AppConfigPrefs, the fixed values
        // "noPush" and "android", then the Facebook user id and access token.
        FacebookLoginRequest facebookLoginRequest = new FacebookLoginRequest(AppConfigPrefs.getClientId(mContext),
                AppConfigPrefs.getClientSecret(mContext),
                "noPush",
                "android",
                loginResult.getAccessToken().getUserId(),
                loginResult.getAccessToken().getToken());
        compositeSubscription.add(
                mService.facebookLogin(facebookLoginRequest).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LoginResponse>() {
                            @Override public void onCompleted() {
                                Timber.i("onCompleted");
                            }

                            @Override public void onError(Throwable e) {
                                // The full stack trace is logged as one string under the class
                                // name tag before the view is told.
                                Timber.tag(FacebookPresenterImpl.class.getSimpleName()).e(Arrays.toString(e.getStackTrace()));
                                mView.get().hideLoading();
                                mView.get().showError(e.getMessage());
                            }

                            @Override public void onNext(LoginResponse loginResponse) {
                                Timber.i("onFacebookLoggedIn");
                                // The comparison is exact and case-sensitive, so any status other
                                // than "ok" falls to the else branch.
                                if (loginResponse.getStatus().equals("ok")) {
                                    mView.get().hideLoading();
                                    // Account token, remember-me flag, login and id are saved
                                    // before the view is notified, so they are already stored when
                                    // onFacebookLoginSuccess runs.
                                    AuthPrefs.setAuthPrefs(mContext,
                                            loginResponse.getAccountToken(),
                                            loginResponse.getRememberMe(),
                                            loginResponse.getMlgLogin(),
                                            loginResponse.getMlgId());
                                    mView.get().hideLoading();
                                    mView.get().onFacebookLoginSuccess(loginResponse);
                                }
                                else {
                                    // Loading is not hidden on this branch; it stays visible until
                                    // the Graph callback finishes.
                                    if (loginResponse.getStatusDetailed().equals(NO_ASSOCIATED_ACC)) {
                                        getUserDataFromFB(loginResult);
                                    }
                                    else {
                                        mView.get().hideLoading();
                                        mView.get().showError(loginResponse.getDescription());
                                    }
                                }
                            }
                        }));
    }

    /**
     * Asks the Graph API "me" endpoint for the user's id, email and birthday using the login's
     * access token. The call is asynchronous, and its callback ends with either
     * onFaceBookLoginUnSuccess and a Bundle or showError. Without an access token, a generic error
     * is shown at once.
     */
    private void getUserDataFromFB(LoginResult loginResult) {
        if (loginResult.getAccessToken() != null) {
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    (object, response) -> {
                        // The callback can arrive after the view has been collected; it returns
                        // then without touching the view.
                        if (mView.get() == null) {
                            return;
                        }
                        // A Graph error shows Facebook's user-facing message rather than the raw
                        // error.
                        if (response.getError() != null) {
                            mView.get().hideLoading();
                            mView.get().showError(response.getError().getErrorUserMessage());
                        }
                        else {
                            // The Bundle gets only the keys Facebook returned: a user who withheld
                            // email yields just "birthday", and an empty Bundle if neither field
                            // came back.
                            Bundle fbResult = new Bundle();
                            try {
                                if (object.has("email")) {
                                    fbResult.putString("email", object.getString("email"));
                                }
                                if (object.has("birthday")) {
                                    fbResult.putString("birthday", object.getString("birthday"));
                                }
                                mView.get().hideLoading();
                                mView.get().onFaceBookLoginUnSuccess(fbResult);
                            }
                            catch (JSONException e) {
                                Timber.i(e.getMessage());
                                mView.get().hideLoading();
                                mView.get().showError(e.getMessage());
                            }
                        }
                    });
            Bundle parameters = new Bundle();
            // The requested fields are comma-separated; id is requested but never copied into the
            // Bundle.
            parameters.putString("fields", "id, email, birthday");
            request.setParameters(parameters);
            // executeAsync returns at once, so the SSO subscriber's onNext ends while the Graph
            // request is still running.
            request.executeAsync();
        }
        else {
            // Without a token no Graph request is possible, so loading ends with the app's generic
            // error string.
            mView.get().hideLoading();
            mView.get().showError(mContext.getString(R.string.generic_error));
        }
    }

    @Override public void attachView(FacebookView view) {
        mView = new WeakReference<>(view);
        Timber.i("attachedView");
    }

    @Override public void detachView() {
        // Cancels only the SSO requests; a Graph request already sent still calls back, and its
        // callback checks for a missing view.
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("detachedView");
    }
}
