/*
 * Presenter contract for TournamentView: a tournament is loaded by its id, with or without a
 * string user id, and checking in also takes the tournament id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.TournamentView;

public interface TournamentPresenter extends BasePresenter<TournamentView> {

    void getTournament(long id);

    void getTournamentWithUserID(long id, String userID);

    void checkIn(long id);
}
