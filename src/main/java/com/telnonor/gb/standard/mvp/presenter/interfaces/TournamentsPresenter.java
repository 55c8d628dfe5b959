/*
 * Contract for TournamentsView that lists the tournaments for the game given by a long gameId.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.TournamentsView;

public interface TournamentsPresenter extends BasePresenter<TournamentsView> {

    void getTournaments(long gameId);
}
