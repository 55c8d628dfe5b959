/*
 * Lets each user role in a team tournament build its own drawer of allowed actions from the
 * activity, tournament response and fragment manager.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.states;

import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.network.model.competition.tournament.TournamentCompetitionBody;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;

public interface TeamTournamentState {

  GameBattlesDrawer generateDrawer(BaseActivity activity, TournamentCompetitionBody response,
      FragmentManager manager);
}
