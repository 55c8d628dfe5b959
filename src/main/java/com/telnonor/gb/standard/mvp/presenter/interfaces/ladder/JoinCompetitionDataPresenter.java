/*
 * Presenter contract for a JoinCompetitionDataView, with one request method that takes no
 * arguments.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.ladder;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ladder.JoinCompetitionDataView;

public interface JoinCompetitionDataPresenter extends BasePresenter<JoinCompetitionDataView> {

    void getJoinCompetitionData();
}
