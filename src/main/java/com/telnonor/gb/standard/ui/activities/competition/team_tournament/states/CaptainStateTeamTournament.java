/*
 * Builds the end-side navigation drawer for a team captain on a team tournament screen, with
 * matches, support and leave-team items. Each click handler captures the activity, the response
 * body and the fragment manager. As a result, response.getTeam() is read when an item is tapped,
 * not when the drawer is built. The drawer settings match the guest state, and only the item list
 * differs.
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

public class CaptainStateTeamTournament implements TeamTournamentState {

  /**
   * The package-private injectable constructor takes no arguments, so the factory in the same
   * package can create instances.
   */
  @Inject
  CaptainStateTeamTournament() {
  }

  @Override
  public GameBattlesDrawer generateDrawer(BaseActivity activity, TournamentCompetitionBody response, FragmentManager manager) {
    List<DrawerItem> drawerItems = new ArrayList<>();

    drawerItems.add(new PrimaryItem.Builder()
        .icon(R.drawable.matches_drawer_icon)
        .title(R.string.matches)
        .onClickListener(view -> TeamTournamentUtil.showMatches(activity, response.getTeam()))
        .build());

    drawerItems.add(new PrimaryItem.Builder()
        .icon(R.drawable.drawer_support_icon)
        .title(R.string.support)
        .onClickListener(view -> TeamTournamentUtil.showSupport(activity))
        .build());

    // Only this item uses the fragment manager, which showLeaveTeam receives together with the
    // team. The guest drawer has no such entry.
    drawerItems.add(new PrimaryItem.Builder()
        .icon(R.drawable.disband_team_drawer_icon)
        .title(R.string.leave_team)
        .onClickListener(view -> TeamTournamentUtil.showLeaveTeam(manager, response.getTeam()))
        .build());

    // Gravity.END places the drawer on the trailing edge, which is the right side in left-to-right
    // layouts.
    return new GameBattlesDrawer.Builder(activity)
        .withGravity(Gravity.END)
        .withStatusBarOverlay(true)
        .withDrawerItems(drawerItems)
        .withCloseOnClick(true)
        .build();
  }
}
