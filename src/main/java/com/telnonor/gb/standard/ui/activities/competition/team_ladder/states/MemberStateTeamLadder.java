/*
 * Builds the trailing-edge navigation drawer for an ordinary team member on a ladder competition
 * screen. Unlike the leader version, it always adds the same three items with no condition:
 * Matches, Support and Leave Team. Two of them call TeamLadderUtil. Leave Team instead shows a
 * modal through the supplied fragmentManager. The drawer settings match the leader version, so
 * both roles get the same drawer behaviour with different contents.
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
import com.telnonor.gb.standard.ui.modals.LeaveTeamModal;
import com.telnonor.gb.standard.util.ModalUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemberStateTeamLadder implements TeamLadderState
{

    @Inject
    public MemberStateTeamLadder()
    {

    }

    @Override
    public GameBattlesDrawer generateDrawer(final BaseActivity activity,
                                            final LadderCompetitionBody response,
                                            final FragmentManager fragmentManager,
                                            final TeamInfoResponse teamInfoResponse)
    {
        List<DrawerItem> drawerItems = new ArrayList<>();

        // Matches comes first and Leave Team last, following the order of the add calls.
        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.matches_drawer_icon)
                .title(R.string.matches)
                .onClickListener(v -> TeamLadderUtil.showMatches(activity, response.getTeam())).build());

        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_support_icon)
                .title(R.string.support)
                .onClickListener(v -> TeamLadderUtil.showSupport(activity)).build());

        // This item reuses the disband icon under the leave_team title. A tap shows LeaveTeamModal
        // for the response's team, using the tag "leave_team_modal". The captured fragmentManager
        // must still be usable when the item is tapped.
        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.disband_team_drawer_icon)
                .title(R.string.leave_team)
                .onClickListener(v -> ModalUtils.showModal(LeaveTeamModal.newInstance(response.getTeam()),
                        fragmentManager, "leave_team_modal")).build());

        // Same gravity, overlay and close-on-click settings as the leader drawer, so only the item
        // list differs by role.
        return new GameBattlesDrawer.Builder(activity)
                .withGravity(Gravity.END)
                .withStatusBarOverlay(true)
                .withCloseOnClick(true)
                .withDrawerItems(drawerItems)
                .build();
    }


}
