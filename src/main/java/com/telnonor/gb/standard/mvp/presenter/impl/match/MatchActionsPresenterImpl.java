/*
 * Sends match actions for the signed-in user to the backend: creating, withdrawing, accepting or
 * declining a cancellation request, and reporting a match status. Each action shows the view's
 * loading state and builds an ApiService call from the login, account token and remember-me flag
 * stored in AuthPrefs. The call runs on the I/O scheduler and its result arrives on the Android
 * main thread. A success calls the matching view callback, a failure goes to the shared error
 * action from Util, and completion hides loading. attachView must run before any action, and
 * detachView cancels the stored subscription.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchActionsPresenter;
import com.telnonor.gb.standard.mvp.view.match.MatchActionsView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.match.cancellation.CancellationRequest;
import com.telnonor.gb.standard.network.model.match.report.MatchReportStatusRequest;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MatchActionsPresenterImpl implements MatchActionsPresenter {

    /**
     * These three fields are filled by injection after construction, so they are null inside the
     * constructor; mContext feeds AuthPrefs and the error handler, and mRetrofit is only passed on
     * to the error handler.
     */
    @Inject
    ApiService mApiService;
    @Inject
    Context mContext;
    @Inject
    Retrofit mRetrofit;
    //weak reference for view in order to prevent memory leak
    private WeakReference<MatchActionsView> mView;
    //hold subscription so it can be unsubscribed when the view detaches
    private Subscription mSubscription;

    /**
     * Does no work; the factory calls it and then injects the fields above, so nothing here may
     * touch them.
     */
    @Inject
    MatchActionsPresenterImpl() {
    }

    @Override
    public void requestCancellation(long matchId, String cancellationComment) {
        // mView is set only in attachView, so calling any action before that throws a
        // NullPointerException; loading is shown before subscribing and is hidden only from the
        // completion callback below.
        mView.get().showLoading();
        // Each call replaces this reference, so detachView cancels only the request started last;
        // subscribeOn(Schedulers.io()) moves the network work off the main thread, and
        // observeOn(mainThread) delivers every callback on it so the callbacks can update the
        // view.
        mSubscription = mApiService.createMatchCancellationRequest(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                matchId,
                new CancellationRequest(cancellationComment)
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(
                responseBody -> mView.get().onCreateCancellationRequestSuccess(),
                throwable -> Util.errorActionFactory(
                        mContext, mView.get(), MatchActionsPresenterImpl.class.getSimpleName(),
                        mRetrofit).call(throwable),
                () -> mView.get().hideLoading());
    }

    /**
     * Same flow as requestCancellation, but the existing request is named by cancellationId
     * instead of sending a comment body.
     */
    @Override
    public void withdrawCancellation(long matchId, long cancellationId) {
        mView.get().showLoading();
        mSubscription = mApiService.withdrawMatchCancellationRequest(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                matchId,
                cancellationId
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(
                responseBody -> mView.get().onWithdrawCancellationRequestSuccess(),
                throwable -> Util.errorActionFactory(
                        mContext, mView.get(), MatchActionsPresenterImpl.class.getSimpleName(),
                        mRetrofit).call(throwable),
                () -> mView.get().hideLoading());
    }

    /**
     * Same flow as withdrawCancellation, with the accept endpoint and its own success callback.
     */
    @Override
    public void acceptCancellationRequest(long matchId, long cancellationId) {
        mView.get().showLoading();
        mSubscription = mApiService.acceptMatchCancellationRequest(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                matchId,
                cancellationId
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(
                responseBody -> mView.get().onAcceptCancellationRequestSuccess(),
                throwable -> Util.errorActionFactory(
                        mContext, mView.get(), MatchActionsPresenterImpl.class.getSimpleName(),
                        mRetrofit).call(throwable),
                () -> mView.get().hideLoading());
    }

    /**
     * Same flow as acceptCancellationRequest, with the decline endpoint and its own success
     * callback.
     */
    @Override
    public void declineCancellationRequest(long matchId, long cancellationId) {
        mView.get().showLoading();
        mSubscription = mApiService.declineMatchCancellationRequest(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                matchId,
                cancellationId
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(
                responseBody -> mView.get().onDeclineCancellationRequestSuccess(),
                throwable -> Util.errorActionFactory(
                        mContext, mView.get(), MatchActionsPresenterImpl.class.getSimpleName(),
                        mRetrofit).call(throwable),
                () -> mView.get().hideLoading());
    }

    /**
     * reportStatus is wrapped in a MatchReportStatusRequest body and passed on without being
     * checked here.
     */
    @Override
    public void reportMatch(long matchId, String reportStatus) {
        mView.get().showLoading();
        mSubscription = mApiService.reportMatchStatus(
                AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getRememberMe(mContext),
                matchId,
                new MatchReportStatusRequest(reportStatus))
                .subscribeOn(
                        Schedulers.io()
                ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(
                responseBody -> mView.get().onReportMatchSuccess(),
                throwable -> Util.errorActionFactory(
                        mContext, mView.get(), MatchActionsPresenterImpl.class.getSimpleName(),
                        mRetrofit).call(throwable),
                () -> mView.get().hideLoading());
    }

    // ================================================================
    // MVP
    //=================================================================

    @Override
    public void attachView(MatchActionsView view) {
        // Only a weak reference is kept, so mView.get() returns null once the view has been
        // collected.
        mView = new WeakReference<>(view);
    }

    /**
     * mView is left in place here; a later attachView replaces it.
     */
    @Override
    public void detachView() {
        //clear subscriptions
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            // Unsubscribing drops the pending callbacks, so no success, error or completion
            // reaches the detached view.
            mSubscription.unsubscribe();
        }
    }
}
