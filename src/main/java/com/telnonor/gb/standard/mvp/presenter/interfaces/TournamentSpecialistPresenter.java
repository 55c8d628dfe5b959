/*
 * Presenter contract for TournamentSpecialistView whose only method takes no arguments, so the
 * call carries no selection input.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.TournamentSpecialistView;

public interface TournamentSpecialistPresenter extends BasePresenter<TournamentSpecialistView> {

    void getTournamentSpecialist();
}
