/*
 * Ladder screen state for a visitor who is not signed in. It builds an end-edge drawer with join,
 * standings, rules and support entries, and a header view whose join button is bound through
 * ButterKnife. The drawer item and the header button both end in onJoinLadderClick, which shows a
 * sign-in modal instead of joining. Standings, rules and support are handed to LadderStateUtil
 * with this state. mActivity must already be injected before generateDrawer or onJoinLadderClick
 * runs, since both read it.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.custom.drawer.DrawerItem;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.drawer.PrimaryItem;
import com.telnonor.gb.standard.util.ModalUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotLoggedInLadderState extends BaseLadderState {

    /**
     * Takes no arguments. Its dependencies arrive by field injection after construction, as
     * NotLoggedInLadderState_Factory does it.
     */
    @Inject
    NotLoggedInLadderState() { }

    @Override
    public GameBattlesDrawer generateDrawer() {
        final List<DrawerItem> items = new ArrayList<>();

        // Routing the drawer item through onJoinLadderClick keeps it identical to the header's
        // join button.
        final PrimaryItem joinLadder = new PrimaryItem.Builder()
                .icon(R.drawable.drawer_join_ladder_icon)
                .title(R.string.join_ladder)
                .onClickListener(v -> onJoinLadderClick())
                .build();

        final PrimaryItem standings = new PrimaryItem.Builder()
                .icon(R.drawable.drawer_standings_icon)
                .title(R.string.standings)
                .onClickListener(v -> LadderStateUtil.onStandingsClick(this))
                .build();

        final PrimaryItem rules = new PrimaryItem.Builder()
                .icon(R.drawable.drawer_rules_icon)
                .title(R.string.rules)
                .onClickListener(v -> LadderStateUtil.onRulesClick(this))
                .build();

        final PrimaryItem support = new PrimaryItem.Builder()
                .icon(R.drawable.drawer_support_icon)
                .onClickListener(v -> LadderStateUtil.onSupportClick(this))
                .title(R.string.support)
                .build();

        // The order of these adds is the order of the entries in the drawer: join, standings,
        // rules, support.
        items.add(joinLadder);
        items.add(standings);
        items.add(rules);
        items.add(support);

        // The drawer is built against the injected activity and anchored to Gravity.END.
        return new GameBattlesDrawer.Builder(mActivity)
                .withGravity(Gravity.END)
                .withStatusBarOverlay(true)
                .withDrawerItems(items)
                .withCloseOnClick(true)
                .build();
    }

    @Override
    public View generateBottomHeaderView(LayoutInflater inflater, ViewGroup container) {
        // With false, the inflated view is returned unattached, leaving it to the caller to add it
        // to container. Binding requires an R.id.join_ladder view in this layout, or it throws.
        final View mView = inflater.inflate(R.layout.ladder_guest_state, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @OnClick(R.id.join_ladder)
    void onJoinLadderClick() {
        // The modal is shown on the activity's support fragment manager, with the ladder string as
        // its label.
        ModalUtils.showNotLoggedInModal(mActivity.getSupportFragmentManager(),
                mActivity.getString(R.string.ladder));
    }

}
