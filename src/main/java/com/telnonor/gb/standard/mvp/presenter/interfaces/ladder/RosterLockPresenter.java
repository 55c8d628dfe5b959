/*
 * Presenter contract for RosterLockView with one roster-lock override call keyed by ladder id.
 */
package com.telnonor.gb.standard.mvp.presenter.interfaces.ladder;

import com.telnonor.gb.standard.mvp.presenter.BasePresenter;
import com.telnonor.gb.standard.mvp.view.ladder.RosterLockView;

public interface RosterLockPresenter extends BasePresenter<RosterLockView> {

    void overrideRosterLock(long ladderId);
}
