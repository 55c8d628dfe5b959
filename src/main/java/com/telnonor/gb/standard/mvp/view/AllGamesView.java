/*
 * View callback that receives the full games response for display.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.games.AllGamesResponse;

public interface AllGamesView extends BaseView {

    void showGames(AllGamesResponse response);
}
