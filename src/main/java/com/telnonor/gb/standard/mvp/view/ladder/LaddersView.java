/*
 * View contract that receives the list of ladder wrappers once a ladders fetch succeeds.
 */
package com.telnonor.gb.standard.mvp.view.ladder;

import com.telnonor.gb.standard.mvp.view.BaseView;
import com.telnonor.gb.standard.network.model.game_arena.LadderWrapper;

import java.util.List;

public interface LaddersView extends BaseView {

    void onGetLaddersSuccess(List<LadderWrapper> ladders);
}
