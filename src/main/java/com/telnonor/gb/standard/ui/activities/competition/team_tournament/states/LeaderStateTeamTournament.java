/*
 * Builds the trailing-edge navigation drawer for a team leader in a team tournament, with five
 * actions: manage team, manage roster, matches, support and disband team. Each entry's click
 * handler passes the activity and tournament data to TeamTournamentUtil. The fragment manager
 * argument goes unused here.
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

public class LeaderStateTeamTournament implements TeamTournamentState {

  /**
   * Package-private, so only code in this package, such as its injection factory, can construct
   * it.
   */
  @Inject LeaderStateTeamTournament() {
  }

  /**
   * The lambdas capture response rather than its team, so getTeam() runs only when an entry is
   * tapped and must still return the team then.
   */
  @Override public GameBattlesDrawer generateDrawer(BaseActivity activity,
      TournamentCompetitionBody response, FragmentManager manager) {
    List<DrawerItem> items = new ArrayList<>();
    items.add(new PrimaryItem.Builder()
        .icon(R.drawable.manage_team_drawer_icon)
        .title(R.string.manage_team)
        .onClickListener(v -> TeamTournamentUtil.showManageTeam(activity, response.getTeam()))
        .build());
    items.add(new PrimaryItem.Builder()
        .icon(R.drawable.manage_roster_drawer_icon)
        .title(R.string.manage_roster)
        .onClickListener(v -> TeamTournamentUtil.showManageRoster(activity, response))
        .build());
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
    // Disband works through the activity, whereas the member drawer's leave action works through
    // the fragment manager.
    items.add(new PrimaryItem.Builder()
        .icon(R.drawable.disband_team_drawer_icon)
        .title(R.string.disband_team)
        .onClickListener(v -> TeamTournamentUtil.showDisbandTeam(activity, response.getTeam()))
        .build());
    // Gravity.END opens the drawer from the trailing edge, and close-on-click hides it once any
    // entry fires.
    return new GameBattlesDrawer.Builder(activity).withGravity(Gravity.END)
        .withStatusBarOverlay(true)
        .withDrawerItems(items)
        .withCloseOnClick(true)
        .build();
  }
}
