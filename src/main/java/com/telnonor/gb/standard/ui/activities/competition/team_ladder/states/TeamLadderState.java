/*
 * Common contract for the role-specific ladder drawers: each implementation turns the same ladder
 * data into a drawer suited to one team role.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.states;

import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.network.model.competition.ladder.LadderCompetitionBody;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;

public interface TeamLadderState
{
    /**
     * Callers pass the hosting activity, the ladder response and team info; each implementation
     * decides which items to build.
     */
    GameBattlesDrawer generateDrawer(final BaseActivity activity,
                                     final LadderCompetitionBody response,
                                     final FragmentManager fragmentManager,
                                     final TeamInfoResponse teamInfoResponse);

}
