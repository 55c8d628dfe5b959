/*
 * Presenter contract for LadderStandingsView with a standings request that takes a ladder id, a
 * start and a limit. It also has a hook that takes RecyclerView scroll events as an RxJava
 * Observable.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.ladder;

import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent;
import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LadderStandingsView;

import rx.Observable;

public interface LadderStandingsPresenter extends BasePresenter<LadderStandingsView> {

    void getLadderStandings(long ladderId, int start, int limit);

    void loadPager(Observable<RecyclerViewScrollEvent> scrollEventObservable);
}
