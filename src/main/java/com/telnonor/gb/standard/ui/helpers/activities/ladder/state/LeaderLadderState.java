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
 * Ladder state for the team leader: challenge entries once the team has enough members, and a
 * header with the standing or with what the roster still needs.
 */
public class LeaderLadderState extends BaseLadderState {

    @Inject
    LeaderLadderState() {
    }

    @Override
    public GameBattlesDrawer generateDrawer() {
        final List<DrawerItem> items = new ArrayList<>();

        // Challenges need a team with enough members, as on the team page.
        if (mLadderResponse.teamHasEnoughMembers()) {
            items.add(new PrimaryItem.Builder()
                    .icon(R.drawable.find_match_drawer_icon)
                    .title(R.string.find_a_match)
                    .onClickListener(v -> LadderStateUtil.onMatchFinderClick(this))
                    .build());

            items.add(new PrimaryItem.Builder()
                    .icon(R.drawable.matches_drawer_icon)
                    .title(R.string.drawer_create_match_challenge)
                    .onClickListener(v -> LadderStateUtil.onCreateMatchChallengeClick(this))
                    .build());
        }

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
        // Pending invites count as filled places; when they cover the gap only they are mentioned.
        final int missing = mLadderResponse.getNumOfMissingPlayers();
        final String info = missing > 0 ?
                mActivity.getString(R.string.ladder_invite_more_members, missing,
                        mActivity.getResources().getQuantityString(R.plurals.players_quantity, missing)) :
                mActivity.getString(R.string.ladder_pending_team_invites);
        return generateIncompleteTeamView(inflater, parent, info);
    }
}
