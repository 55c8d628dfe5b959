/*
 * Manages the roster of a team in either a ladder or a tournament. onCreate reads the intent
 * through ManageRosterIntentReader and takes the credit price, maximum team size and guid for the
 * competition type. Each fetch of team and invited members comes back to onInvitedAndTeamMembers,
 * which rebuilds the list and adapter and compares the count with the maximum. For ladders it also
 * applies roster-lock rules that hide the add button and member options inside the lock window
 * unless an override has taken effect. Modals and bottom sheets report back through the listener
 * methods, which update rows in place and show success snackbars.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerTeamMemberComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.TeamMemberModule;
import com.telnonor.gb.standard.mvp.listener.ManageRosterListener;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TeamMemberPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.RosterLockPresenter;
import com.telnonor.gb.standard.mvp.view.TeamMemberView;
import com.telnonor.gb.standard.mvp.view.ladder.RosterLockView;
import com.telnonor.gb.standard.network.model.competition.RosterLockInfo;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.competition.ladder.RosterLockData;
import com.telnonor.gb.standard.network.model.competition.manage_team.ManageRosterFullResponse;
import com.telnonor.gb.standard.network.model.competition.manage_team.TeamMembersWrapper;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.competition.util.ManageRosterIntentReader;
import com.telnonor.gb.standard.ui.adapters.ManageRosterAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.modals.ErrorModal;
import com.telnonor.gb.standard.ui.modals.ladder.RosterLockOverrideModal;
import com.telnonor.gb.standard.ui.modals.ladder.SearchMembersModal;
import com.telnonor.gb.standard.ui.sheet.MemberOptionsBottomSheet;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet;
import com.telnonor.gb.standard.ui.widgets.SuccessSnickers;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.TimeUtils;
import com.telnonor.gb.standard.util.Util;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class ManageRosterActivity extends BaseActivity implements TeamMemberView, ManageRosterListener, SwipeRefreshLayout.OnRefreshListener, SearchMembersModal.InvitedMemberListener, RosterLockView, RosterLockOverrideModal.OverrideRosterLockListener {

    private ManageRosterAdapter mAdapter;
    private MemberOptionsBottomSheet mMemberOptionsSheet;
    /**
     * One list is shared with each adapter; onInvitedAndTeamMembers clears and refills it in
     * place.
     */
    private List<TeamMember> items = new ArrayList<>();
    private SearchMembersModal mSearchMembersModal;
    private RosterLockOverrideModal mRosterLockOverrideModal;
    /**
     * Taken from the season for ladders and from the tournament otherwise, then passed to the
     * search modal.
     */
    private long creditPrice;
    private String playerGuid;
    /**
     * Set only for ladders; tournaments leave both null, which is why checkRosterLock is only
     * reached for ladders.
     */
    private RosterLockData rosterLockData;
    private RosterLockInfo rosterLockInfo;
    private int maxPlayers;
    /**
     * Counts team members plus pending invites; e.g. 3 members and 1 invite give 4, which against
     * a maximum of 4 disables the add button.
     */
    private int currentPlayers;
    private ManageRosterIntentReader reader;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.roster_recycler_view)
    RecyclerView mRosterRecyclerView;
    @BindView(R.id.team_name)
    TextView mToolbarTeamName;
    @BindView(R.id.max_member)
    TextView mMaxMember;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btn_add_member)
    Button mAddMemberBtn;
    @BindView(R.id.btn_override_roster_lock)
    Button mOverrideRosterLockBtn;
    @BindView(R.id.lock_effected_text)
    TextView mLockEffectedText;
    @BindView(R.id.overridden_roster_lock_text)
    TextView mOverriddenRosterLockText;
    @BindView(R.id.root)
    RelativeLayout mRoot;

    @Inject
    TeamMemberPresenter mTeamMemberPresenter;
    @Inject
    RosterLockPresenter mRosterLockPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_roster);
        ButterKnife.bind(this);

        initToolbar();
        initDagger();

        // Must exist before initRecyclerAndSwipe, whose adapter needs the platform nickname from
        // the reader.
        reader = new ManageRosterIntentReader(getIntent().getExtras());

        initRecyclerAndSwipe();

        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
        mToolbarTeamName.setText(reader.getTeam().getName());
        if (reader.isLadder()) {
            mMaxMember.setText(String.format(getString(R.string.max_member_format), reader.getLadder().getTeamSizeMax()));
            creditPrice = reader.getSeason().getPrice();
            maxPlayers = reader.getLadder().getTeamSizeMax();
            playerGuid = reader.getLadder().getGuid();
            rosterLockData = reader.getRosterLockData();
            rosterLockInfo = reader.getRosterLockInfo();
        } else if (reader.isTournament()) {
            mMaxMember.setText(String.format(getString(R.string.max_member_format), reader.getTournament().getTeamSize().getMax()));
            creditPrice = reader.getTournament().getCreditPrice();
            // Narrowed to int so it can be compared with currentPlayers in checkRosterSize.
            maxPlayers = (int) reader.getTournament().getTeamSize().getMax();
            playerGuid = reader.getTournament().getGuid();
        } else {
            // An intent carrying neither a ladder nor a tournament stops the activity during
            // creation.
            throw new IllegalStateException("Invalid competition type.");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching in onStart and detaching in onStop means presenter callbacks only arrive while
        // the screen is visible.
        mTeamMemberPresenter.attachView(this);
        mRosterLockPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume shows the current roster after returning from any other screen.
        mTeamMemberPresenter.getInvitedAndTeamMembers(reader.getTeam().getId());
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTeamMemberPresenter.detachView();
        mRosterLockPresenter.detachView();
    }

    private void initDagger() {
        DaggerTeamMemberComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .teamMemberModule(new TeamMemberModule())
                .build()
                .inject(this);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
    }

    private void initRecyclerAndSwipe() {
        // The outer NestedScrollView does the scrolling, so the list must not scroll on its own.
        mRosterRecyclerView.setNestedScrollingEnabled(false);
        mRosterRecyclerView.setHasFixedSize(false);
        mRosterRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRosterRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(ContextCompat.getColor(getApplicationContext(), R.color.white_5))
                        .sizeResId(R.dimen.line_height)
                        .marginResId(R.dimen.two_grid_units, R.dimen.two_grid_units)
                        .build());
        mAdapter = new ManageRosterAdapter(this, items, reader.getPlatformNickname(), this);
        mRosterRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.white);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.azure);
        // The spinner is placed from the action bar height down to five grid units below it, so it
        // appears under the toolbar.
        mSwipeRefreshLayout.setProgressViewOffset(false, Util.getActionBarHeight(this),
                Util.getActionBarHeight(this) + (int) getResources().getDimension(R.dimen.five_grid_units));
    }

    @OnClick(R.id.back_arrow)
    void onBackPress() {
        onBackPressed();
    }

    @OnClick(R.id.search_members_field)
    void onClickSearchBar() {
        // A new modal is built on each tap and kept in the field so that showLoading and
        // checkRosterSize can check it.
        mSearchMembersModal = SearchMembersModal.newInstance(reader.getTeam().getId(),
                creditPrice, reader.getCompetitionType());
        mSearchMembersModal.setInvitedMemberListener(this);
        mSearchMembersModal.show(getSupportFragmentManager(), "members_search_modal");
    }

    @OnClick(R.id.btn_override_roster_lock)
    void onClickOverrideRosterLock() {
        mRosterLockOverrideModal = RosterLockOverrideModal.newInstance();
        mRosterLockOverrideModal.setListener(this);
        mRosterLockOverrideModal.show(getSupportFragmentManager(), "roster_lock_modal");
    }

    @Override
    public void onTeamMembers(TeamMembersWrapper wrapper) {

    }

    @Override
    public void onInvitedMembers(TeamMembersWrapper wrapper) {

    }

    @Override
    public void onInvitedAndTeamMembers(ManageRosterFullResponse wrapper) {
        // Team members are added first and invited members after them, and the adapter shows them
        // in that order.
        items.clear();
        items.addAll(wrapper.getTeamMembers());
        items.addAll(wrapper.getInvitedMembers());

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        currentPlayers = items.size();
        // false: a plain reload only updates the add button and never dismisses the search modal.
        checkRosterSize(false);

        if (mAdapter != null) {
            // A fresh adapter over the same list replaces the old one; false in swapAdapter keeps
            // the current views for reuse.
            mAdapter = new ManageRosterAdapter(this, items, reader.getPlatformNickname(), this);
            mRosterRecyclerView.swapAdapter(mAdapter, false);
        } else {
            mAdapter = new ManageRosterAdapter(this, items, reader.getPlatformNickname(), this);
        }

        // For ladders the roster lock decides whether member options are enabled; tournaments
        // always enable them.
        if (reader.isLadder()) {
            checkRosterLock();
        } else if (mAdapter != null) {
            mAdapter.enableMemberOptions();
        }
    }

    private void checkRosterSize(boolean showSnickers) {
        // Reaching the maximum disables adding. Only onMemberInvited passes true, so an invite
        // that fills the roster closes the search modal and confirms with a snackbar.
        if (currentPlayers >= maxPlayers) {
            Util.disableButton(getApplicationContext(), mAddMemberBtn);
            if (mSearchMembersModal != null && showSnickers) {
                mSearchMembersModal.dismiss();
                buildSuccessSnickers(getString(R.string.request_has_been_sent)).show();
            }
        } else {
            Util.enableButton(getApplicationContext(), mAddMemberBtn);
        }
    }

    private void checkRosterLock() {
        LocalDateTime currentTime = LocalDateTime.now();
        // Locked only strictly inside the window: at exactly the start or end time isBefore and
        // isAfter are false, and the roster counts as unlocked.
        if (rosterLockInfo.isLockRoster() && TimeUtils.getLocalDateTime(rosterLockInfo.getRosterLockStartTime()).isBefore(currentTime) &&
                TimeUtils.getLocalDateTime(rosterLockInfo.getRosterLockEndTime()).isAfter(currentTime)) {
            mAddMemberBtn.setVisibility(View.GONE);
            mLockEffectedText.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.disableMemberOptions();
            }
            // When an override is allowed, an unlocked rosterLockData means the override has taken
            // effect, so the controls come back with the overridden notice; otherwise the override
            // button is offered.
            if (rosterLockInfo.isLockRosterOverride()) {
                if (!rosterLockData.isRosterLocked()) {
                    mOverrideRosterLockBtn.setVisibility(View.GONE);
                    mLockEffectedText.setVisibility(View.GONE);
                    mOverriddenRosterLockText.setVisibility(View.VISIBLE);
                    mAddMemberBtn.setVisibility(View.VISIBLE);
                    if (mAdapter != null) {
                        mAdapter.enableMemberOptions();
                    }
                } else {
                    mOverrideRosterLockBtn.setVisibility(View.VISIBLE);
                }
            } else {
                mOverrideRosterLockBtn.setVisibility(View.GONE);
            }
        } else {
            // Outside the window the override button and the overridden notice are left as they
            // already were.
            mLockEffectedText.setVisibility(View.GONE);
            mAddMemberBtn.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.enableMemberOptions();
            }
        }
    }

    @Override
    public void onClickMemberInfo(long id, String username) {
        ViewProfileBottomSheet bottomSheet = ViewProfileBottomSheet.newInstance(id, username);
        bottomSheet.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onClickMemberOption(TeamMember teamMember) {
        if (reader.isTournament()) {
            // The sheet is built with the tournament or the ladder model, matching the branch
            // taken in onCreate.
            mMemberOptionsSheet = MemberOptionsBottomSheet.newInstance(teamMember,
                    reader.getTeam(), reader.getTournament(), reader.getNetwork(), playerGuid);
        } else if (reader.isLadder()) {
            mMemberOptionsSheet = MemberOptionsBottomSheet.newInstance(teamMember,
                    reader.getTeam(), reader.getLadder(), reader.getNetwork(), playerGuid);
        } else {
            throw new IllegalStateException("Invalid competition type.");
        }

        // The sheet reports deletions, role changes and gamertag or guid updates back through this
        // activity's listener methods.
        mMemberOptionsSheet.setListenerFromAdapter(this);
        mMemberOptionsSheet.show(getSupportFragmentManager(), "member_options_bottom_sheet");
    }

    @Override
    public void onDeleteMember(TeamMember teamMember) {
        // The row is removed locally without a refetch, and the lower count can re-enable the add
        // button.
        mAdapter.removeMember(teamMember);
        currentPlayers--;
        checkRosterSize(false);
        mMemberOptionsSheet.dismiss();
    }

    @Override
    public void onChangedMember(TeamMember teamMember, String role) {
        mAdapter.updateRole(teamMember, role);
    }

    @Override
    public void onGamertagSync(TeamMember teamMember) {
        // Updates the row in place with the status carried by the returned member.
        mAdapter.updateStatus(teamMember, teamMember.getStatus());
        buildSuccessSnickers(getString(R.string.gamertag_success_synced)).show();
    }

    @Override
    public void onGamertagUpdated(TeamMember teamMember) {
        mAdapter.updateGamertag(teamMember, teamMember.getGamertag());
        buildSuccessSnickers(getString(R.string.gamertag_success_updated)).show();

    }

    @Override
    public void onGuidUpdated() {
        // The message includes the guid read for this competition in onCreate.
        buildSuccessSnickers(String.format(getString(R.string.guid_success_updated), playerGuid)).show();
    }

    @Override
    public void onMemberInvited() {
        // The count is raised at once so the full-roster check runs before the refetch returns;
        // when the refetch returns, currentPlayers is reset to the list size.
        mTeamMemberPresenter.getInvitedAndTeamMembers(reader.getTeam().getId());
        currentPlayers++;
        checkRosterSize(true);
    }

    @Override
    public void onRefresh() {
        mTeamMemberPresenter.getInvitedAndTeamMembers(reader.getTeam().getId());
    }

    @Override
    public void showError(String message) {
        // Closing the error modal finishes the activity, so an error leaves this screen.
        ModalUtils.showErrorModal(getSupportFragmentManager(), message, new ErrorModal.OnErrorModalCloseListener() {
            @Override
            public void onErrorModalClose() {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        // The base loader is skipped while the pull-to-refresh spinner is showing or the search
        // modal is visible, so two progress indicators never appear together.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            if (mSearchMembersModal == null) {
                super.showLoading();
            } else if (!mSearchMembersModal.isVisible()) {
                super.showLoading();
            }
        }
    }

    @Override
    public void showLoading(boolean cancelable) {
        // Applies the same checks as showLoading() and calls the base loader that takes no
        // argument.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            if (mSearchMembersModal == null) {
                super.showLoading();
            } else if (!mSearchMembersModal.isVisible()) {
                super.showLoading();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Stops whichever indicator is active: the refresh spinner if it is running, otherwise the
        // base loader.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            super.hideLoading();
        }
    }

    private SuccessSnickers buildSuccessSnickers(String message) {
        return new SuccessSnickers
                .Builder(getApplicationContext(), mRoot)
                .icon(R.drawable.snackbar_success_icon)
                .text(message)
                .build();
    }

    @Override
    public void onOverriddenRosterLock(RosterLockData body) {
        // The server's answer replaces the stored lock data, and the lock rules are applied again
        // so the screen reflects the override.
        rosterLockData = body;
        checkRosterLock();
    }

    @Override
    public void override() {
        // Called when the override modal is confirmed; the result comes back in
        // onOverriddenRosterLock.
        mRosterLockPresenter.overrideRosterLock(reader.getTeam().getId());
    }
}
