/*
 * Sends a request that invites a user to a team and reports the outcome to an attached
 * InviteUserView. attachView must be called before inviteUser, because the view is read through
 * mView. Each invite reads the login, account token and remember-me values from AuthPrefs. The
 * call runs on the IO scheduler, its callbacks run on the main thread, and its subscription is
 * added to one shared CompositeSubscription. detachView clears that composite, which cancels
 * pending invites but lets later invites be added.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.InviteUserPresenter;
import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.mvp.view.InviteUserView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.competition.manage_team.InviteUserRequest;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class InviteUserPresenterImpl implements InviteUserPresenter {

    @Inject
    ApiService mService;

    @Inject
    Context mContext;

    @Inject
    Retrofit mRetrofit;

    private WeakReference<InviteUserView> mView;

    /**
     * Holds every in-flight invite request, so that detachView can cancel all of them at once.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    InviteUserPresenterImpl() {
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void inviteUser(long teamId, InviteUserRequest request){
        mView.get().showLoading();
        // Credentials are read on every call, so a change in AuthPrefs takes effect on the next
        // invite.
        compositeSubscription.add(mService.inviteUser(AuthPrefs.getMlgLogin(mContext),
                AuthPrefs.getAccountToken(mContext), AuthPrefs.getRememberMe(mContext),
                teamId,request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        mView.get().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is cast to BaseView for the shared Util error handler. The
                        // handler is tagged with the interface's simple name.
                        Util.errorActionFactory(mContext, (BaseView) mView.get(),
                                InviteUserPresenter.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // On success the view is notified and loading is hidden here. onCompleted
                        // then calls hideLoading a second time.
                        mView.get().onInviteUser();
                        mView.get().hideLoading();
                    }
                }));
    }

    @Override
    public void attachView(InviteUserView view) {
        mView = new WeakReference<>(view);
        Timber.i("%s %s", "attachedView ", InviteUserView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        if (!compositeSubscription.isUnsubscribed()) {
            // In RxJava 1, clear() unsubscribes the held requests but, unlike unsubscribe(),
            // leaves the composite open for new additions.
            compositeSubscription.clear();
            Timber.i("%s %s", "detachedView ", InviteUserView.class.getSimpleName());
        }
    }
}
