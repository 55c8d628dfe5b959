/*
 * Presenter contract for AllMatchesView that lists matches for one competition. Recent and all
 * matches are paged by page and pageSize, but upcoming matches take no paging arguments.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent;
import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.AllMatchesView;

import rx.Observable;

public interface AllMatchesPresenter extends BasePresenter<AllMatchesView> {

    void getRecentMatches(long competitionId, int page, int pageSize);

    void getUpcomingMatches(long competitionId);

    void getAllMatches(long competitionId, int page, int pageSize);

    /**
     * Accepts RecyclerView scroll events from RxBinding as an RxJava Observable, giving the
     * presenter a stream it can page from.
     */
    void loadPager(Observable<RecyclerViewScrollEvent> scrollEvents);
}
