/*
 * Loads one news item by id and passes it to a NewsView. getNewsDetails calls ApiService on an IO
 * thread and delivers the whole response on the main thread. Each request is added to a
 * CompositeSubscription, so several can run at once, and detachView cancels them all in one call.
 * attachView must be called before getNewsDetails because mView is null until then.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import android.content.Context;

import com.telnonor.gb.standard.mvp.presenter.interfaces.NewsPresenter;
import com.telnonor.gb.standard.mvp.view.NewsView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.alert_news.NewsContentResponse;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class NewsPresenterImpl implements NewsPresenter {
    private WeakReference<NewsView> mView;
    /**
     * Created once with the presenter and shared by every request it starts.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Inject
    Context mContext;
    @Inject
    ApiService mService;
    @Inject
    Retrofit mRetrofit;

    @Inject
    public NewsPresenterImpl() {
    }

    @Override
    public void attachView(NewsView view) {
        this.mView = new WeakReference<NewsView>(view);
        // Logs the name of the view interface, not the class of the concrete view passed in.
        Timber.i("attachedView " + NewsView.class.getSimpleName());
    }

    @Override
    public void detachView() {
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        Timber.i("detachedView " + NewsView.class.getSimpleName());

    }

    @Override
    public void getNewsDetails(long id) {
        // Earlier requests are not cancelled; each call adds another subscription to the
        // composite.
        mView.get().showLoading();
        compositeSubscription.add(mService.getNews(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsContentResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The presenter's simple name is the tag, and mView.get() is passed
                        // without a null check.
                        Util.errorActionFactory(mContext, mView.get(),
                                NewsPresenterImpl.class.getSimpleName(), mRetrofit).call(e);

                    }

                    @Override
                    public void onNext(NewsContentResponse newsContentResponse) {
                        mView.get().hideLoading();
                        // The whole response is handed over, not just a body field as in the
                        // competitions presenter.
                        mView.get().onNewsDetails(newsContentResponse);
                    }
                }));

    }
}
