/*
 * Loads the explore data from the API and shows it on an attached view, with a loading indicator
 * around the request. getExploreData needs attachView to have run first; the request runs on the
 * io scheduler and its callbacks on the main thread. Results and completion are delivered only
 * while the weak view reference still holds a view, and errors go to the shared Util handler. Each
 * request joins one CompositeSubscription, which detachView unsubscribes.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.ExplorePresenter;
import com.telnonor.gb.standard.mvp.view.ExploreView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.explore.ExploreWrapper;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ExplorePresenterImpl implements ExplorePresenter {

    @Inject Context mContext;

    /**
     * Passed to the error handler; the request itself is made through mService.
     */
    @Inject Retrofit mRetrofit;

    @Inject ApiService mService;

    /**
     * Collects every getExploreData request so that detachView can cancel them all together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private WeakReference<ExploreView> mView;

    @Inject
    public ExplorePresenterImpl() {
    }

    /**
     * Executes the service call to ApiService
     */
    @Override public void getExploreData() {
        // Called without a null check, so a view must be attached and still referenced at this
        // point.
        mView.get().showLoading();
        compositeSubscription.add(
                mService.getExplore()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ExploreWrapper>() {
                            // Loading is hidden on completion rather than in onNext, so it stays
                            // visible until the stream ends; this is skipped if the view has been
                            // collected.
                            @Override public void onCompleted() {
                                if (mView.get() != null) {
                                    mView.get().hideLoading();
                                }
                            }

                            // Error reporting is delegated to Util.errorActionFactory; this
                            // callback does not hide loading itself.
                            @Override public void onError(Throwable e) {
                                Util.errorActionFactory(mContext, mView.get(), ExplorePresenterImpl.class.getSimpleName(), mRetrofit)
                                        .call(e);
                            }

                            @Override public void onNext(ExploreWrapper wrapper) {
                                // The check is needed because the weak reference may have been
                                // cleared while the request was in flight.
                                if (mView.get() != null) {
                                    mView.get().showExploreData(wrapper);
                                }
                            }
                        }));
    }

    @Override public void attachView(ExploreView view) {
        mView = new WeakReference<>(view);
        Timber.i("attachedView " + ExploreView.class.getSimpleName());
    }

    @Override public void detachView() {
        // The check avoids unsubscribing a second time when detachView is called more than once.
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("detachedView " + ExploreView.class.getSimpleName());
    }
}
