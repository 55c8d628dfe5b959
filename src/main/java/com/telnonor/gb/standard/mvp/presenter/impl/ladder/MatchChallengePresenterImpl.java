/*
 * Sends create, accept and delete requests for match challenges for an attached view and reports
 * each result back to that view. attachView must run before any request, because it sets the weak
 * view reference and a fresh CompositeSubscription, and every request method dereferences both.
 * Each request reads the account token, the login and the remember-me flag from AuthPrefs. It
 * shows loading before subscribing, runs the call on the io scheduler and delivers callbacks on
 * the Android main thread. Successes go to a view callback. Failures go to the handler built by
 * Util.errorActionFactory from the injected Context and Retrofit, tagged with this class's simple
 * name.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;
import com.telnonor.gb.standard.mvp.view.match_challenge.MatchChallengeView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ResponseWrapper;
import com.telnonor.gb.standard.network.model.ladder.challenge.AcceptChallengePayload;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.CreateMatchChallengeResponse;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.NewMatchChallengeRequest;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MatchChallengePresenterImpl implements MatchChallengePresenter {
    @Inject
    ApiService mApiService;
    @Inject
    Context mContext;
    @Inject
    Retrofit mRetrofit;

    /**
     * Each request joins this composite, so detachView cancels every pending request.
     */
    private CompositeSubscription mSubscription;
    /**
     * Held weakly so the presenter does not keep the view alive; get() returns null once the view
     * has been collected.
     */
    private WeakReference<MatchChallengeView> mView;

    @Inject
    MatchChallengePresenterImpl() {
        // Empty constructor for dependency injection
    }

    /**
     * On success onNext hands the response body to onCreateChallengeSuccess, and onCompleted then
     * hides loading. On failure only the error handler runs, because RxJava delivers onError
     * instead of onCompleted.
     */
    @Override
    public void createMatchChallenge(NewMatchChallengeRequest mRequest) {
        mView.get().showLoading();
        mSubscription.add(mApiService.createMatchChallenge(
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getRememberMe(mContext),
                mRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseWrapper<CreateMatchChallengeResponse>>() {
                    @Override
                    public void onCompleted() {
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Util.errorActionFactory(mContext, mView.get(), MatchChallengePresenterImpl.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(ResponseWrapper<CreateMatchChallengeResponse> response) {
                        mView.get().onCreateChallengeSuccess(response.getBody());
                    }
                }));
    }

    @Override
    public void acceptMatchChallenge(long challengeId, AcceptChallengePayload payload) {
        mView.get().showLoading();
        mSubscription.add(mApiService.acceptMatchChallenge(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                challengeId,
                payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.get().onAcceptChallengeSuccess(response.getBody()),
                        throwable -> Util.errorActionFactory(mContext, mView.get(), MatchChallengePresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
                        () -> mView.get().hideLoading()));
    }

    @Override
    public void deleteMatchChallenge(long challengeId) {
        mView.get().showLoading();
        mSubscription.add(mApiService.deleteMatchChallenge(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                challengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Loading is hidden here and again by the completion action, so
                            // hideLoading runs twice on success. The view gets the challengeId
                            // passed in, not anything read from the response.
                            mView.get().hideLoading();
                            mView.get().onDeleteChallengeSuccess(challengeId);
                        },
                        throwable -> Util.errorActionFactory(mContext, mView.get(), MatchChallengePresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
                        () -> mView.get().hideLoading()));
    }

    @Override
    public void attachView(MatchChallengeView view) {
        mView = new WeakReference<>(view);
        // A new composite is needed on each attach because detachView unsubscribes the old one,
        // and RxJava unsubscribes anything added to an already-unsubscribed composite at once.
        mSubscription = new CompositeSubscription();
    }

    /**
     * This cancels every pending request and leaves mView in place. Once unsubscribed, the
     * subscriber gets no further callbacks.
     */
    @Override
    public void detachView() {
        // The null check covers a detach that comes before any attach, and the isUnsubscribed
        // check makes a second detach do nothing.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
