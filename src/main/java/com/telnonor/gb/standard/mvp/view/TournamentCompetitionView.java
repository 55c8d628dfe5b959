/*
 * View callback that hands over, in one call, the tournament competition body, a
 * TeamTournamentState from the UI activities package and the team members wrapper.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.competition.manage_team.TeamMembersWrapper;
import com.telnonor.gb.standard.network.model.competition.tournament.TournamentCompetitionBody;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.TeamTournamentState;

public interface TournamentCompetitionView extends BaseView {

    void onCompetitionTeamResponse(TournamentCompetitionBody tournamentCompetitionBody, TeamTournamentState teamTournamentState, TeamMembersWrapper teamMembers);
}
