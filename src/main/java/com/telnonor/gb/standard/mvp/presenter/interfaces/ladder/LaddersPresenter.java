/*
 * Presenter contract for LaddersView, where ladders are requested per game id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.ladder;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LaddersView;

public interface LaddersPresenter extends BasePresenter<LaddersView> {

    void getLadders(long gameId);
}
