/*
 * Sends accept or decline requests for a competition invite and reports the outcome to a weakly
 * held view. attachView must run before either action, since both call mView.get() at once. Each
 * request carries the stored account token and login, runs on the io scheduler and calls back on
 * the Android main thread. The latest request is kept in mSubscription so detachView can
 * unsubscribe it. Errors go to the shared handler built by Util.errorActionFactory.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AcceptOrDeclineInvitePresenter;
import com.telnonor.gb.standard.mvp.view.AcceptOrDeclineInviteView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.competition.AcceptCompetitionBody;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AcceptOrDeclineInvitePresenterImpl implements AcceptOrDeclineInvitePresenter {

    @Inject Context mContext;
    @Inject ApiService mApiService;
    @Inject Retrofit mRetrofit;

    /**
     * Holds only the most recent request; starting a second one overwrites it, so detachView
     * cancels just that one.
     */
    private Subscription mSubscription;

    private WeakReference<AcceptOrDeclineInviteView> mView;

    @Inject
    public AcceptOrDeclineInvitePresenterImpl() {

    }

    @Override
    public void acceptInvite(long id, String guid, String gamerTag) {
        mView.get().showLoading();

        AcceptCompetitionBody body = new AcceptCompetitionBody();
        // A null guid is sent as an empty string; gamerTag is passed as given.
        body.setGuid(guid == null ? "" : guid);
        body.setGamerTag(gamerTag);

        // hideLoading is called only from the completion callback, so after a failure the loading
        // state is left to the error action.
        mSubscription = mApiService.putAccept(id, AuthPrefs.getAccountToken(mContext), AuthPrefs.getMlgLogin(mContext), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    mView.get().onSuccess();
                },
                throwable -> Util.errorActionFactory(mContext, mView.get(), AcceptOrDeclineInvitePresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
                () -> {
                    mView.get().hideLoading();
                });


    }

    @Override
    public void declineInvite(long id) {
        mView.get().showLoading();
        mSubscription = mApiService.putDecline(id,
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getMlgLogin(mContext)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    mView.get().onSuccess();
                },
                throwable -> Util.errorActionFactory(mContext, mView.get(), AcceptOrDeclineInvitePresenterImpl.class.getSimpleName(), mRetrofit).call(throwable),
                () -> {
                    mView.get().hideLoading();
                });
    }

    @Override
    public void attachView(AcceptOrDeclineInviteView view) {
        mView = new WeakReference<AcceptOrDeclineInviteView>(view);
    }

    @Override
    public void detachView() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
