/*
 * Presenter that loads the details of one alert by id from ApiService and passes them to
 * AlertView. attachView must come first, because getAlertDetails calls mView.get() at once. The
 * request runs on the io scheduler and delivers on the main thread. Its subscription is kept in a
 * CompositeSubscription, which detachView unsubscribes to cancel it. Failures go to
 * Util.errorActionFactory; a success hides the loading state and then calls onAlertDetails.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.AlertPresenter;
import com.telnonor.gb.standard.mvp.view.AlertView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.alert_news.AlertsContentResponse;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AlertPresenterImpl implements AlertPresenter {

    /**
     * Held weakly so the view is not kept reachable through the presenter; it is null until
     * attachView runs.
     */
    private WeakReference<AlertView> mView;

    /**
     * Collects request subscriptions so that detachView can end them all at once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Injected after construction by the members injector, which is why these fields are not
     * private.
     */
    @Inject
    ApiService mService;
    @Inject
    Retrofit mRetrofit;
    @Inject
    Context mContext;

    @Inject
    public AlertPresenterImpl() {
    }

    @Override
    public void getAlertDetails(long alertId) {
        // The loading state shown here is cleared in onNext; on failure the view is handed to the
        // error action.
        mView.get().showLoading();

        // The alert id is passed to the service unchanged.
        compositeSubscription.add(mService.getAlert(alertId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AlertsContentResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error handling is delegated, with this class's simple name passed along
                        // as a tag.
                        Util.errorActionFactory(mContext, mView.get(), AlertPresenterImpl.class.getSimpleName(), mRetrofit).call(e);
                    }

                    @Override
                    public void onNext(AlertsContentResponse response) {
                        // The loading state is hidden before the details reach the view.
                        mView.get().hideLoading();
                        mView.get().onAlertDetails(response);
                    }
                }));
    }

    @Override
    public void attachView(AlertView view) {
        mView = new WeakReference<>(view);
        Timber.i("attachedView " + AlertView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        // The guard avoids a second unsubscribe after an earlier detach.
        if (!compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();

        Timber.i("detachedView " + AlertView.class.getSimpleName());
    }
}
