/*
 * Presents messages to a view: it loads a page of messages, loads one message by id (optionally
 * also sending a status update for it), and turns scroll events into load-more calls. Each request
 * reads the account token and login from AuthPrefs, runs on the io scheduler and delivers on the
 * main thread. Results go to the view, errors go to the action built by Util.errorActionFactory,
 * and completion hides loading. attachView must come before any load method, because each one
 * dereferences mView. All three request methods write the same mSubscription field, so a newer
 * request replaces the handle that detachView would cancel.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MessagesPresenter;
import com.telnonor.gb.standard.mvp.view.MessagesView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.messages.SingleMessageReponseWrapper;
import com.telnonor.gb.standard.network.model.messages.UpdateMessageStatus;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds the view weakly and keeps a request Subscription handle and a pager one, both of which
 * detachView cancels.
 */
public class MessagesPresenterImpl implements MessagesPresenter {

    /**
     * These are set by the members injector after construction, so they are still null inside the
     * constructor.
     */
    @Inject Context mContext;
    @Inject ApiService mApiService;
    @Inject Retrofit mRetrofit;
    /**
     * Held weakly so the presenter does not keep the view from being garbage collected.
     */
    private WeakReference<MessagesView> mView;
    /**
     * Handle of the most recent request from any of the three request methods; each call
     * overwrites it.
     */
    private Subscription mSubscription;
    private Subscription mPagerSubscription;

    /**
     * Constructor is empty because the factory creates the instance first and then runs the
     * members injector on it.
     */
    @Inject
    MessagesPresenterImpl() {
    }

    @Override
    public void getMessages(int pageNumber, int pageSize, String sender) {
        //TODO handle if we don't have stored mlgId
        String mlgIdString = AuthPrefs.getMlgId(mContext);
        // With no stored id nothing happens at all: no loading indicator, no request, no callback
        // to the view.
        if (mlgIdString != null) {
            // only the first page shows the loading indicator
            if (pageNumber == 1) {
                mView.get().showLoading();
            }
            // parseLong throws NumberFormatException here, before any request is made, if the
            // stored value is not a decimal long.
            long mlgId = Long.parseLong(mlgIdString);
            // The completion callback calls hideLoading for every page, including pages above 1
            // that never called showLoading; after an error, RxJava does not call onCompleted, so
            // hideLoading is not reached from this chain.
            mSubscription = mApiService.getMessages(
                    mlgId,
                    AuthPrefs.getAccountToken(mContext),
                    AuthPrefs.getMlgLogin(mContext),
                    pageNumber,
                    pageSize,
                    sender)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(messagesMessages -> mView.get().onGetAllMessages(messagesMessages.getBody()),
                            throwable -> Util.errorActionFactory(
                                    mContext,
                                    mView.get(),
                                    MessagesPresenterImpl.class.getSimpleName(),
                                    mRetrofit)
                                    .call(throwable),
                            () -> mView.get().hideLoading());
        }
    }

    @Override
    public void getSingleMessageAndSetStatusRead(long messageId, UpdateMessageStatus status) {
        mView.get().showLoading();
        // Two calls run in sequence: the message is fetched, and then flatMap issues the status
        // update.
        mSubscription = mApiService.getMessageById(messageId,
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getMlgLogin(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<SingleMessageReponseWrapper, Observable<SingleMessageReponseWrapper>>() {
                    @Override
                    public Observable<SingleMessageReponseWrapper> call(SingleMessageReponseWrapper response) {
                        // The messageId and status are captured from the method parameters; only
                        // this request also sends the remember-me flag.
                        return mApiService.setMessageStatus(
                                messageId,
                                AuthPrefs.getAccountToken(mContext),
                                AuthPrefs.getMlgLogin(mContext),
                                AuthPrefs.getRememberMe(mContext),
                                status)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribe(messageMessages -> mView.get().onGetSingleMessage(messageMessages.getBody()),
                        throwable -> Util.errorActionFactory(
                                mContext,
                                mView.get(),
                                MessagesPresenterImpl.class.getSimpleName(),
                                mRetrofit)
                                .call(throwable),
                        () -> mView.get().hideLoading());
    }

    @Override
    public void getSingleMessage(long messageId) {
        mView.get().showLoading();
        // Same fetch as above without the status update, so the view gets the getMessageById body;
        // an error skips hideLoading in the same way.
        mSubscription = mApiService.getMessageById(messageId,
                AuthPrefs.getAccountToken(mContext),
                AuthPrefs.getMlgLogin(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageMessages -> mView.get().onGetSingleMessage(messageMessages.getBody()),
                        throwable -> Util.errorActionFactory(
                                mContext,
                                mView.get(),
                                MessagesPresenterImpl.class.getSimpleName(),
                                mRetrofit)
                                .call(throwable),
                        () -> mView.get().hideLoading());
    }

    @Override
    public void loadPager(Observable<RecyclerViewScrollEvent> observable) {
        // Every emitted scroll event triggers loadMore with no filtering, so the observable passed
        // in decides how often that happens; it is subscribed on the main thread because RxBinding
        // view observables must be subscribed there.
        mPagerSubscription = observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(recyclerViewScrollEvent -> mView.get().loadMore());
    }

    @Override
    public void attachView(MessagesView view) {
        // Replaces any earlier view reference; subscriptions already running keep resolving mView
        // at callback time, so they report to the new view.
        mView = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        // Cancels the request subscription stored most recently and the pager subscription; the
        // checks skip one already finished or cancelled.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (mPagerSubscription != null && !mPagerSubscription.isUnsubscribed()) {
            mPagerSubscription.unsubscribe();
        }
    }
}
