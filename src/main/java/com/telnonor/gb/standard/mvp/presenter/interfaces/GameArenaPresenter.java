/*
 * Presenter contract for GameArenaView that requests a game arena by a single long id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.GameArenaView;

public interface GameArenaPresenter extends BasePresenter<GameArenaView> {

    void getGameArena(long id);
}
