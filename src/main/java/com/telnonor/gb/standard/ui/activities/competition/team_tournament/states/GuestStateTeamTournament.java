/*
 * Builds the end-side drawer for a guest on a team tournament screen, with only the matches and
 * support items. The appearance settings are the same as the captain drawer's. The fragment
 * manager parameter is accepted to satisfy TeamTournamentState but is never used. The matches
 * handler reads the team from the response when the item is tapped.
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

public class GuestStateTeamTournament implements TeamTournamentState {

  /**
   * The public no-argument injectable constructor lets the factory create a state that holds no
   * fields.
   */
  @Inject
  public GuestStateTeamTournament() {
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

    // The drawer closes after an item is clicked and draws over the status bar, just like the
    // captain drawer.
    return new GameBattlesDrawer.Builder(activity)
        .withGravity(Gravity.END)
        .withStatusBarOverlay(true)
        .withDrawerItems(drawerItems)
        .withCloseOnClick(true)
        .build();
  }
}
