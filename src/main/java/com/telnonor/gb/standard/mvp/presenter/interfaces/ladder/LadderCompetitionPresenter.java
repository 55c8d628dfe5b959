/*
 * Presenter contract bound to LadderCompetitionView, whose single request needs both a ladder id
 * and a team id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.ladder;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.LadderCompetitionView;

public interface LadderCompetitionPresenter extends BasePresenter<LadderCompetitionView> {

    void getLadderCompetition(long ladderId, long teamId);
}
