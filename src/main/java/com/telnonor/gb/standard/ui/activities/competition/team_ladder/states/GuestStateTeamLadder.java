/*
 * Builds the navigation drawer for the guest state: only Matches and Support, in that order. The
 * drawer uses the same builder settings as the captain state. Neither listener uses the fragment
 * manager or the team info, so those parameters are ignored here. The result has no team actions
 * such as finding a match or leaving the team.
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

public class GuestStateTeamLadder implements TeamLadderState {

    @Inject
    public GuestStateTeamLadder() {

    }

    @Override
    public GameBattlesDrawer generateDrawer(BaseActivity activity, LadderCompetitionBody response, FragmentManager fragmentManager, TeamInfoResponse teamInfoResponse) {
        List<DrawerItem> items = new ArrayList<>();

        // Matches opens the response's team through TeamLadderUtil, just as it does in the captain
        // drawer.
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

        // The gravity, overlay and close-on-click settings match the captain drawer, so the two
        // states differ only in their items.
        return new GameBattlesDrawer.Builder(activity)
                .withGravity(Gravity.END)
                .withStatusBarOverlay(true)
                .withCloseOnClick(true)
                .withDrawerItems(items)
                .build();
    }
}
