/*
 * View callback that receives the tournaments response after a successful load.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.game_arena.TournamentsResponse;

public interface TournamentsView extends BaseView {

    void onGetTournamentsSuccess(TournamentsResponse response);
}
