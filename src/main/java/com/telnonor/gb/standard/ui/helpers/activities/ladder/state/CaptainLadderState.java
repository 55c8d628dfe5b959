package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.custom.drawer.DrawerItem;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.drawer.PrimaryItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Ladder state for a team captain: a member's drawer with challenge entries once the team has
 * enough members, and a header with the standing or with the members still missing.
 */
public class CaptainLadderState extends MemberLadderState {

    @Inject
    CaptainLadderState() {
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
        return generateDrawer(items);
    }
}
