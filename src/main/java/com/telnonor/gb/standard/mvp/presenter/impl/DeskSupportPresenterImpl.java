/*
 * Fetches desk-support entries for one customer and passes the loading state, the result or the
 * error to an attached view. attachView must run before getEntries, because getEntries reads the
 * stored view straight away. The request is subscribed on the io scheduler and its callbacks run
 * on the Android main thread. Each request goes into one CompositeSubscription, which detachView
 * unsubscribes so pending callbacks stop reaching the view.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.DeskSupportPresenter;
import com.telnonor.gb.standard.mvp.view.DeskSupportView;
import com.telnonor.gb.standard.network.desk_support.DeskSupportService;
import com.telnonor.gb.standard.network.model.desk.DeskResponse;
import com.telnonor.gb.standard.util.prefs.DeskPrefs;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DeskSupportPresenterImpl implements DeskSupportPresenter {

    @Inject Context mContext;

    @Inject DeskSupportService mService;

    /**
     * Holds every request started by getEntries so that detachView can cancel all of them in one
     * call.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * A weak reference lets the view be collected while the presenter lives on; after that, get()
     * returns null.
     */
    private WeakReference<DeskSupportView> mView;

    @Inject
    public DeskSupportPresenterImpl() {
    }

    /**
     * Calls DeskSupportService
     */
    @Override public void getEntries(long customerId) {
        // Loading is shown before the request is built and is hidden again in onError or onNext.
        mView.get().showLoading();
        // The authorization header is the stored API key prefixed with "Bearer ", so a key "abc"
        // gives "Bearer abc"; the customer id is passed unchanged.
        compositeSubscription.add(mService.getEntries("Bearer " + DeskPrefs.getApiKey(mContext),
                customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeskResponse>() {
                    @Override public void onCompleted() {

                    }

                    // The loading indicator is hidden before the error message is shown, so the
                    // view is not left spinning.
                    @Override public void onError(Throwable e) {
                        mView.get().hideLoading();
                        mView.get().showError(e.getMessage());
                    }

                    // Each emitted response hides loading, then passes the whole response to the
                    // view.
                    @Override public void onNext(DeskResponse wrapper) {
                        mView.get().hideLoading();
                        mView.get().onEntries(wrapper);
                    }
                })
        );
    }

    @Override public void attachView(DeskSupportView view) {
        // Replaces any view attached earlier; only the latest one receives callbacks.
        mView = new WeakReference<>(view);
        Timber.i("attachedView " + DeskSupportView.class.getSimpleName());
    }

    @Override public void detachView() {
        // The check skips a second unsubscribe when detachView is called more than once.
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("detachedView " + DeskSupportView.class.getSimpleName());
    }
}
