/*
 * Supplies the ladder screen's drawer and bottom header for a user who is not on a team, with
 * join, standings, rules and support actions. Both the drawer's join item and the header's join
 * button ask the presenter for join data. The answer comes back in
 * onGetJoinCompetitionDataSuccess, which shows exactly one modal: link an account, complete
 * account information, buy credits, or join the ladder. onCreate attaches the presenter and onStop
 * detaches it. The ladder response and activity it reads are base-class fields that the members
 * injector fills before use.
 */
package com.telnonor.gb.standard.ui.helpers.activities.ladder.state;

import android.support.v4.view.GravityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.JoinCompetitionDataView;
import com.telnonor.gb.standard.network.model.ladder.join.JoinCompetitionData;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.ui.custom.drawer.DrawerItem;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.drawer.PrimaryItem;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal;
import com.telnonor.gb.standard.ui.modals.MissingAccountInformationModal;
import com.telnonor.gb.standard.ui.modals.ladder.JoinTeamLadderModal;
import com.telnonor.gb.standard.ui.modals.ladder.JoinTeamLadderSuccessModal;
import com.telnonor.gb.standard.util.ModalUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Class for holding not team member related ui code for a Ladder
 */

public class GuestLadderState extends BaseLadderState implements
        JoinCompetitionDataView {

    /**
     * Set by the members injector after construction, so it is null until injection has run;
     * onCreate and every click handler depend on it being set.
     */
    @Inject
    JoinCompetitionDataPresenter mJoinCompetitionDataPresenter;

    /**
     * Empty on purpose: the factory constructs the object and then injects every field, so no
     * setup may rely on field values here.
     */
    @Inject
    GuestLadderState() {
        //For injection
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this state as the view that receives join-data results; it is paired with
        // detachView in onStop.
        mJoinCompetitionDataPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaching on stop undoes the attach made in onCreate, so the presenter no longer holds
        // this state as its view.
        mJoinCompetitionDataPresenter.detachView();
    }

    @Override
    public GameBattlesDrawer generateDrawer() {
        // Items appear in insertion order: join, standings, rules, support. The join item reuses
        // onJoinLadderClick, so drawer and header take the same path.
        List<DrawerItem> drawerItems = new ArrayList<>();

        //Build drawer items
        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_join_ladder_icon)
                .title(R.string.join_ladder)
                .onClickListener(v -> onJoinLadderClick())
                .build());

        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_standings_icon)
                .title(R.string.standings)
                .onClickListener(v -> LadderStateUtil.onStandingsClick(this))
                .build());

        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_rules_icon)
                .title(R.string.rules)
                .onClickListener(v -> LadderStateUtil.onRulesClick(this))
                .build());

        drawerItems.add(new PrimaryItem.Builder()
                .icon(R.drawable.drawer_support_icon)
                .onClickListener(v -> LadderStateUtil.onSupportClick(this))
                .title(R.string.support)
                .build());

        // END gravity opens the drawer from the trailing edge; withCloseOnClick closes it after
        // any item is tapped, before that item's action runs its course.
        return new GameBattlesDrawer.Builder(mActivity)
                .withGravity(GravityCompat.END)
                .withStatusBarOverlay(true)
                .withDrawerItems(drawerItems)
                .withCloseOnClick(true)
                .build();
    }

    @Override
    public View generateBottomHeaderView(LayoutInflater layoutInflater, ViewGroup parent) {
        View v = layoutInflater.inflate(R.layout.ladder_guest_state, parent, false);
        // Hooks the layout's join_ladder view to onJoinLadderClick; the inflated layout must
        // contain that id, or binding fails.
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.join_ladder)
    void onJoinLadderClick() {
        // Only requests data; choosing which modal to show happens in
        // onGetJoinCompetitionDataSuccess.
        mJoinCompetitionDataPresenter.getJoinCompetitionData();
    }

    @Override
    public void onGetJoinCompetitionDataSuccess(JoinCompetitionData joinCompetitionData) {
        // Looks up the account linked for this ladder's platform id and may get null, which both
        // the first check and the gamertag argument below handle.
        LinkedAccount linkedAccount = joinCompetitionData
                .getLinkedAccount(mLadderResponse.getPlatform().getId());

        //User needs to link accounts to join the ladder
        if (mLadderResponse.isLinkedAccountNeededToJoin()
                && linkedAccount == null) {
            // The network for the same platform id supplies the name shown in the missing-account
            // modal.
            Network network = joinCompetitionData.getNetwork(mLadderResponse.getPlatform().getId());
            ModalUtils.showModal(
                    MissingAccountInformationModal.newInstance(mActivity.getString(R.string.missing_data),
                            network.getName()),
                    mActivity.getSupportFragmentManager(),
                    "account_status");
        }
        //User has not completed all account information
        else if (!joinCompetitionData.isAccountInformationComplete()) {
            // Shares the "account_status" tag with the linked-account modal, since at most one of
            // the two branches runs per result.
            ModalUtils.showModal(
                    MissingAccountInformationModal.newInstance(mActivity.getString(R.string.missing_data)),
                    mActivity.getSupportFragmentManager(),
                    "account_status");
        }
        //User does not have enough credits
        else if (!joinCompetitionData.userHasEnoughCredits(mLadderResponse.getLadderCreditsPrice())) {
            // Reached only when linking and account information both pass; for example, a linked,
            // complete account whose balance is below the ladder's credit price lands here.
            ModalUtils.showModal(
                    BuyCreditsModal.newInstance(joinCompetitionData.getUserCreditsBalance()),
                    mActivity.getSupportFragmentManager(),
                    "buy_credits_modal"
            );
        } else {
            // The gamertag is null when no account is linked, which can happen only on ladders
            // that do not require a linked account.
            JoinTeamLadderModal modal = JoinTeamLadderModal.newInstance(
                    mLadderResponse.getLadder(),
                    mLadderResponse.getSeason(),
                    joinCompetitionData.getUserCreditsBalance(),
                    linkedAccount == null ? null : linkedAccount.getGamertag(),
                    mLadderResponse.getGame(),
                    mLadderResponse.getPlatform(),
                    mLadderResponse.getLadder().getGuid());

            // The listener is set before the modal is shown, so a team created in the join modal
            // always leads to the success modal.
            modal.setOnCreateTeamListener(team -> {
                JoinTeamLadderSuccessModal successModal = JoinTeamLadderSuccessModal.newInstance(
                        mLadderResponse.getLadder(),
                        mLadderResponse.getSeason(),
                        team,
                        mLadderResponse.isSinglesLadder());
                // Going to the ladder from the success modal reloads it, so the screen can switch
                // away from this guest state.
                successModal.setOnGoToLadderListener(this::requestReload);
                ModalUtils.showModal(successModal,
                        mActivity.getSupportFragmentManager(),
                        "joined_ladder_modal");
            });

            //User has enough credits to join
            ModalUtils.showModal(modal, mActivity.getSupportFragmentManager(), "single_ladder");
        }
    }
}
