/*
 * View contract that receives a fetched ladder response together with the LadderState value passed
 * alongside it on success.
 */
package com.telnonor.gb.standard.mvp.view.ladder;

import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;

public interface LadderView extends BaseView {

    void onGetLadderSuccess(LadderState ladderState, LadderFullResponse ladderFullResponse);
}
