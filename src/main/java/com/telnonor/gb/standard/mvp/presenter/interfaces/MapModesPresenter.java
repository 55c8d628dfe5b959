/*
 * Contract for MapModesView that requests map modes by a long id together with a long game id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.MapModesView;

public interface MapModesPresenter extends BasePresenter<MapModesView> {

    void getMapModes(long id, long gameId);
}
