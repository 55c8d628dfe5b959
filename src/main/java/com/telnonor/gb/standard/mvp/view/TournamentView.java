/*
 * View callbacks for a tournament, where regular and in-play data arrive as separate wrappers.
 * hideTeamData and onCheckingSuccessfully carry no data.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.tournament.InPlayTournamentWrapper;
import com.telnonor.gb.standard.network.model.tournament.TournamentWrapper;

public interface TournamentView extends BaseView {

    void onTournamentData(TournamentWrapper response);

    void onTournamentInPlayData(InPlayTournamentWrapper response);

    void hideTeamData();

    void onCheckingSuccessfully();
}
