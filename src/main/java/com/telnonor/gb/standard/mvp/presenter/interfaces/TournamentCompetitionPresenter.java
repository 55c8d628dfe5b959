/*
 * Contract for TournamentCompetitionView with one call that looks up a tournament competition by
 * its long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.TournamentCompetitionView;

public interface TournamentCompetitionPresenter extends BasePresenter<TournamentCompetitionView> {

    void getTournamentCompetition(long id);
}
