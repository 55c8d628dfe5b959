/*
 * Builds the navigation drawer for the captain state of a team ladder. It collects the drawer
 * items in display order and passes them to a drawer builder set to end gravity, status-bar
 * overlay and close-on-click. Each item's listener captures the activity, the ladder response, the
 * fragment manager and the team info as they were when the drawer was built. Clicks therefore act
 * on that data, not on anything loaded later.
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

public class CaptainStateTeamLadder implements TeamLadderState {

    /**
     * The constructor is empty and marked for injection, so CaptainStateTeamLadder_Factory can
     * build an instance with no dependencies.
     */
    @Inject
    public CaptainStateTeamLadder() {

    }

    @Override
    public GameBattlesDrawer generateDrawer(BaseActivity activity, LadderCompetitionBody response, FragmentManager fragmentManager, TeamInfoResponse teamInfoResponse) {
        List<DrawerItem> items = new ArrayList<>();

        // Find a match is added only when the response reports that the team has enough members.
        // Otherwise the list starts with Matches, so the drawer holds either three or four items.
        if (response.teamHasEnoughMembers()) {
            items.add(new PrimaryItem.Builder()
                    .icon(R.drawable.find_match_drawer_icon)
                    .title(R.string.find_a_match)
                    .onClickListener(view -> TeamLadderUtil.showFindMatch(activity, response.getChallengeTemplate(), response.getLadder(), teamInfoResponse, "Captain"))
                    .build());
        }

        items.add(new PrimaryItem.Builder()
                .icon(R.drawable.matches_drawer_icon)
                .title(R.string.matches)
                .onClickListener(view -> TeamLadderUtil.showMatches(activity, response.getTeam()))
                .build());

        items.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_support_icon)
                .title(R.string.support)
                .onClickListener(view -> TeamLadderUtil.showSupport(activity))
                .build());

        // Leave team shows a LeaveTeamModal for the response's team under the tag
        // "leave_team_modal". Of the two states in this document, only this one uses the fragment
        // manager.
        items.add(new PrimaryItem.Builder()
                .icon(R.drawable.disband_team_drawer_icon)
                .title(R.string.leave_team)
                .onClickListener(view -> ModalUtils.showModal(LeaveTeamModal.newInstance(response.getTeam()), fragmentManager, "leave_team_modal"))
                .build());

        return new GameBattlesDrawer.Builder(activity)
                .withGravity(Gravity.END)
                .withStatusBarOverlay(true)
                .withCloseOnClick(true)
                .withDrawerItems(items)
                .build();
    }
}
