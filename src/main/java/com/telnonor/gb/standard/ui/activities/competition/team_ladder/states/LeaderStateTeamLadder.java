/*
 * Builds the trailing-edge navigation drawer for a team leader on a ladder competition screen.
 * generateDrawer adds PrimaryItem entries to a list in display order, and each entry's click calls
 * a TeamLadderUtil helper with data from the ladder response. The finished list goes to
 * GameBattlesDrawer.Builder. The class holds no fields, so one instance can serve repeated calls
 * with different responses.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.states;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.competition.ladder.LadderCompetitionBody;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.util.TeamLadderUtil;
import com.telnonor.gb.standard.ui.custom.drawer.DrawerItem;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.drawer.PrimaryItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeaderStateTeamLadder implements TeamLadderState
{

    @Inject
    public LeaderStateTeamLadder()
    {

    }

    @Override
    public GameBattlesDrawer generateDrawer(final BaseActivity activity,
                                            final LadderCompetitionBody response,
                                            final FragmentManager fragmentManager,
                                            final TeamInfoResponse teamInfoResponse)
    {
        List<DrawerItem> drawerItems = new ArrayList<>();

        // Find a Match is shown only when the response reports enough team members. Otherwise the
        // drawer starts at Manage Team and holds five items instead of six.
        if (response.teamHasEnoughMembers()) {
            // The listener reads response and teamInfoResponse when it is tapped, not when it is
            // built, so it acts on the objects passed to this call. The literal "Leader" is passed
            // on to showFindMatch unchanged.
            drawerItems.add(new PrimaryItem.Builder()
                    .icon(R.drawable.find_match_drawer_icon)
                    .title(R.string.find_a_match)
                    .onClickListener(v -> TeamLadderUtil.showFindMatch(activity,
                            response.getChallengeTemplate(),
                            response.getLadder(),
                            teamInfoResponse,
                            "Leader")).build());
        }

        // The order of these add calls is the order the items appear in the drawer, so reordering
        // them reorders the menu.
        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.manage_team_drawer_icon)
                .title(R.string.manage_team)
                .onClickListener(v -> TeamLadderUtil.showManageTeam(activity, response.getTeam())).build());

        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.manage_roster_drawer_icon)
                .title(R.string.manage_roster)
                .onClickListener(v -> TeamLadderUtil.showManageRoster(activity, response)).build());

        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.matches_drawer_icon)
                .title(R.string.matches)
                .onClickListener(v -> TeamLadderUtil.showMatches(activity, response.getTeam())).build());

        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_support_icon)
                .title(R.string.support)
                .onClickListener(v -> TeamLadderUtil.showSupport(activity)).build());

        // Disband Team is added last, which places it at the bottom of the list.
        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.disband_team_drawer_icon)
                .title(R.string.disband_team)
                .onClickListener(v -> TeamLadderUtil.showDisbandTeam(activity, response.getTeam())).build());

        // Gravity.END opens the drawer from the trailing edge, the right side in left-to-right
        // layouts. Close-on-click dismisses it once an item is tapped, before the helper's screen
        // appears.
        return new GameBattlesDrawer.Builder(activity)
                .withGravity(Gravity.END)
                .withStatusBarOverlay(true)
                .withCloseOnClick(true)
                .withDrawerItems(drawerItems)
                .build();
    }
}
