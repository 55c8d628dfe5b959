/*
 * Presenter contract for BracketView that requests a bracket by a numeric tournament id together
 * with a string round id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.BracketView;

public interface BracketPresenter extends BasePresenter<BracketView> {

    void getBracket(long tournamentId, String roundId);
}
