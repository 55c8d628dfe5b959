/*
 * Presenter contract for MatchFinderView that fetches challenges per game id. It exposes
 * pagination state through a reset call and two boolean queries.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.match_finder;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.match_finder.MatchFinderView;

public interface MatchFinderPresenter extends BasePresenter<MatchFinderView> {

    void getMatchChallenges(long gameId);

    void resetPagination();

    boolean hasMoreData();

    boolean hasProvidedAnyData();
}
