/*
 * Presenter contract for LadderView that requests one ladder by its numeric id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.ladder;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LadderView;

public interface LadderPresenter extends BasePresenter<LadderView> {

    void getLadder(long ladderId);
}
