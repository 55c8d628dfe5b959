/*
 * Presenter that fetches one page of ladder standings from ApiService on an io thread and hands
 * the result or error to the attached view on the main thread. It also turns RecyclerView scroll
 * events into loadMore calls on the view. attachView must run before any other call, because it
 * sets the weak view reference and creates the CompositeSubscription that both the fetch and
 * scroll subscriptions join. detachView cancels them together.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.ladder;

import android.content.Context;

import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderStandingsPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LadderStandingsView;
import com.telnonor.gb.standard.network.api.ApiService;
import com.telnonor.gb.standard.network.model.ladder.standings.LadderStandingsWrapper;
import com.telnonor.gb.standard.util.Util;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LadderStandingsPresenterImpl implements LadderStandingsPresenter {
    @Inject ApiService mService;
    @Inject Context mContext;
    @Inject Retrofit mRetrofit;

    /**
     * Weak, so the presenter does not keep the view reachable; every callback dereferences it with
     * get() at the moment it fires.
     */
    private WeakReference<LadderStandingsView> mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    LadderStandingsPresenterImpl() {
    }

    @Override public void getLadderStandings(long ladderID, int pageIndex, int pageSize) {
        // Only the first page shows the loading indicator, so a later page such as pageIndex 2
        // from a loadMore loads silently; hideLoading still runs on completion of every page.
        if (pageIndex == 1) {
            mView.get().showLoading();
        }
        compositeSubscription.add(mService.getLadderStanding(ladderID,
            pageIndex,
            pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((LadderStandingsWrapper response) -> mView.get().onGetStandingsSuccess(response),
                throwable -> Util.errorActionFactory(mContext,
                    mView.get(),
                    LadderStandingsPresenterImpl.class.getSimpleName(),
                    mRetrofit)
                    .call(throwable),
                () -> mView.get().hideLoading()));
    }

    @Override public void loadPager(Observable<RecyclerViewScrollEvent> viewScrollEventObservable) {
        // Every scroll event triggers loadMore with no filtering here, whatever its distance or
        // direction.
        compositeSubscription.add(viewScrollEventObservable.subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(recyclerViewScrollEvent -> mView.get().loadMore()));
    }

    @Override public void attachView(LadderStandingsView view) {
        mView = new WeakReference<>(view);
        // A fresh CompositeSubscription is made on each attach because an already unsubscribed one
        // immediately cancels anything added to it later.
        compositeSubscription = new CompositeSubscription();
        Timber.i("%s %s", "attachedView ", LadderStandingsView.class.getSimpleName());
    }

    @Override public void detachView() {
        if (!compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
            Timber.i("%s %s", "detachedView ", LadderStandingsView.class.getSimpleName());
        }
    }
}
