/*
 * Fetches the stored user's linked accounts and account status, combines the two responses with
 * JoinCompetitionData.from, and delivers the result to the attached view on the main thread.
 * attachView must be called first, because getJoinCompetitionData dereferences the view reference
 * it sets. Only the latest request's subscription is kept, so detachView cancels that one.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.JoinCompetitionDataView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.account_status.AccountStatus;
import com.telnonor.gb.standard.network.model.ladder.join.JoinCompetitionData;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JoinCompetitionDataPresenterImpl implements JoinCompetitionDataPresenter {

    @Inject
    ApiService mApiService;

    @Inject
    Context mContext;

    @Inject
    Retrofit mRetrofit;

    private WeakReference<JoinCompetitionDataView> mView;
    /**
     * Holds only the most recent request's subscription; each call to getJoinCompetitionData
     * overwrites it.
     */
    private Subscription mSubscription;

    @Inject
    JoinCompetitionDataPresenterImpl() {}

    @Override
    public void getJoinCompetitionData() {
        // The stored id is read twice: once as a string for linked accounts, and once parsed with
        // Long.parseLong for the status call. Parsing throws NumberFormatException if the id is
        // null or not a number, which happens before any request is made but after the loading
        // indicator is shown.
        mView.get().showLoading();
        // Linked accounts and account status are loaded together and merged into one result
        mSubscription = Observable.zip(
                mApiService.getLinkedAccounts(AuthPrefs.getMlgId(mContext)),
                mApiService.getAccountStatus(
                        Long.parseLong(AuthPrefs.getMlgId(mContext)),
                        AuthPrefs.getAccountToken(mContext),
                        AuthPrefs.getMlgLogin(mContext)),
                (linkedResponse, statusResponse) -> JoinCompetitionData.from(linkedResponse,
                        (AccountStatus) statusResponse.getBody()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> mView.get().onGetJoinCompetitionDataSuccess(response),
                        throwable -> {
                            // The shared error handler runs first and then the loading indicator
                            // is hidden here, because RxJava calls either onError or onCompleted,
                            // never both.
                            Util.errorActionFactory(mContext, mView.get(),
                                    JoinCompetitionDataPresenterImpl.class.getSimpleName(), mRetrofit).call(throwable);
                            mView.get().hideLoading();
                        },
                        () -> mView.get().hideLoading()
                );
    }

    @Override
    public void attachView(JoinCompetitionDataView view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }
}
