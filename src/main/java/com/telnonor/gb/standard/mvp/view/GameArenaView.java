/*
 * View callback that receives the game arena response after a successful load.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.game_arena.GameArenaResponse;

public interface GameArenaView extends BaseView {

    void onGetGameArenaSuccess(GameArenaResponse response);
}
