/*
 * Presenter contract for MatchView that fetches one match by its id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.match;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.match.MatchView;

public interface MatchPresenter extends BasePresenter<MatchView> {

    void getMatch(long matchId);
}
