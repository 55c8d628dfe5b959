package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.custom.drawer.DrawerItem;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.drawer.PrimaryItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Ladder state for a team member: standings, rules and support, and a header with the standing or
 * with the members still missing.
 */
public class MemberLadderState extends BaseLadderState {

    @Inject
    MemberLadderState() {
    }

    @Override
    public GameBattlesDrawer generateDrawer() {
        return generateDrawer(new ArrayList<>());
    }

    /**
     * The drawer with the given items first, then standings, rules and support.
     */
    GameBattlesDrawer generateDrawer(List<DrawerItem> items) {
        items.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_standings_icon)
                .title(R.string.standings)
                .onClickListener(v -> LadderStateUtil.onStandingsClick(this))
                .build());

        items.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_rules_icon)
                .title(R.string.rules)
                .onClickListener(v -> LadderStateUtil.onRulesClick(this))
                .build());

        items.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_support_icon)
                .title(R.string.support)
                .onClickListener(v -> LadderStateUtil.onSupportClick(this))
                .build());

        return new GameBattlesDrawer.Builder(mActivity)
                .withGravity(Gravity.END)
                .withStatusBarOverlay(true)
                .withDrawerItems(items)
                .withCloseOnClick(true)
                .build();
    }

    @Override
    public View generateBottomHeaderView(LayoutInflater inflater, ViewGroup parent) {
        if (mLadderResponse.teamHasEnoughMembers()) {
            return generateTeamStandingView(inflater, parent);
        }
        // Only the leader sees pending invites, so the count here is the members still missing.
        final int missing = mLadderResponse.getMinTeamSize() - mLadderResponse.getNumOfTeamMembers();
        return generateIncompleteTeamView(inflater, parent, mActivity.getString(R.string.ladder_team_needs_members,
                missing, mActivity.getResources().getQuantityString(R.plurals.players_quantity, missing)));
    }
}
