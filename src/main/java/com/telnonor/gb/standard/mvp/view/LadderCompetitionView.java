/*
 * View callback that receives the full team ladder response together with a TeamLadderState from
 * the UI activities package.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.competition.ladder.TeamLadderFullResponse;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;

public interface LadderCompetitionView extends BaseView {

    void onCompetitionTeamResponse(TeamLadderFullResponse response, TeamLadderState teamLadderState);
}
