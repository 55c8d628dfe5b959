/*
 * View contract for ladder standings: receives fetched standings and exposes loadMore for
 * requesting further entries.
 */
package com.telnonor.gb.standard.mvp.view.ladder;

import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.ladder.standings.LadderStandingsWrapper;

public interface LadderStandingsView extends BaseView {

    void onGetStandingsSuccess(LadderStandingsWrapper response);

    void loadMore();
}
