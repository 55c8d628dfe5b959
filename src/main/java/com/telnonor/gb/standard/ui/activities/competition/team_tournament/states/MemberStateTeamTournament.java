/*
 * Builds the trailing-edge drawer for an ordinary team member in a team tournament, with three
 * actions: matches, support and leave team. It has no team or roster management, and its last
 * entry reuses the disband icon but leaves the team.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament.states;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.competition.tournament.TournamentCompetitionBody;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.util.TeamTournamentUtil;
import com.telnonor.gb.standard.ui.custom.drawer.DrawerItem;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.drawer.PrimaryItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemberStateTeamTournament implements TeamTournamentState {

  @Inject public MemberStateTeamTournament() {
  }

  @Override public GameBattlesDrawer generateDrawer(BaseActivity activity,
      TournamentCompetitionBody response, FragmentManager manager) {
    List<DrawerItem> items = new ArrayList<>();
    // As in the leader drawer, the team is read from response when the entry is tapped, not when
    // the drawer is built.
    items.add(new PrimaryItem.Builder()
        .icon(R.drawable.matches_drawer_icon)
        .title(R.string.matches)
        .onClickListener(v -> TeamTournamentUtil.showMatches(activity, response.getTeam()))
        .build());
    items.add(new PrimaryItem.Builder()
        .icon(R.drawable.drawer_support_icon)
        .title(R.string.support)
        .onClickListener(v -> TeamTournamentUtil.showSupport(activity))
        .build());
    // Leaving is the only action in either state that uses the fragment manager.
    items.add(new PrimaryItem.Builder()
        .icon(R.drawable.disband_team_drawer_icon)
        .title(R.string.leave_team)
        .onClickListener(v -> TeamTournamentUtil.showLeaveTeam(manager, response.getTeam()))
        .build());
    // Same drawer setup as the leader's: trailing edge, over the status bar, closing after a tap.
    return new GameBattlesDrawer.Builder(activity).withGravity(Gravity.END)
        .withStatusBarOverlay(true)
        .withDrawerItems(items)
        .withCloseOnClick(true)
        .build();
  }
}
