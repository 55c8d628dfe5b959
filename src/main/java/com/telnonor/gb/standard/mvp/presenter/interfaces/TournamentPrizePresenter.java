/*
 * Contract for TournamentPrizeView that fetches a tournament's prize information by its long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.TournamentPrizeView;

public interface TournamentPrizePresenter extends BasePresenter<TournamentPrizeView> {

    void getTournamentPrize(long id);
}
