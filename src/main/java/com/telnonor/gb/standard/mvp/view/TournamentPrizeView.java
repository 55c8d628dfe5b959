/*
 * View callback that receives the tournament prize wrapper for display.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.tournament.TournamentPrizeWrapper;

public interface TournamentPrizeView extends BaseView {

    void onTournamentPrize(TournamentPrizeWrapper response);
}
