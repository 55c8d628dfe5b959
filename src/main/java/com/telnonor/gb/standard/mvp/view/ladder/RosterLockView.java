/*
 * View contract notified with the RosterLockData that accompanies an overridden roster lock.
 */
package com.telnonor.gb.standard.mvp.view.ladder;

import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.competition.ladder.RosterLockData;

public interface RosterLockView extends BaseView {

    void onOverriddenRosterLock(RosterLockData rosterLockData);
}
