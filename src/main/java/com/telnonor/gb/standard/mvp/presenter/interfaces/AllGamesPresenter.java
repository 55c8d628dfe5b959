/*
 * Presenter contract for AllGamesView with a single method that takes no arguments and returns
 * nothing.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.AllGamesView;

public interface AllGamesPresenter extends BasePresenter<AllGamesView> {
    void getAllGames();
}
