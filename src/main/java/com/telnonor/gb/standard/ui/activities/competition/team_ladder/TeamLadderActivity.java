/*
 * Shows one team's ladder page: header, standing, about, upcoming and recent matches and roster
 * sections, with a navigation drawer and pull-to-refresh. onCreate binds views, injects the
 * presenter and wires the toolbar, swipe and scroll listeners, and the presenter stays attached
 * from onStart to onStop. Each onResume and each swipe refresh calls runScreenSetup, which reads
 * the team and ladder ids from the intent and asks the presenter for the competition, or leaves if
 * either id is missing. The answer arrives in onCompetitionTeamResponse, which rebuilds the drawer
 * and fills every section. The loading overrides let the swipe spinner stand in for the base
 * loading indicator during a refresh.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.competition.DaggerLadderCompetitionComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.team_ladder.LadderCompetitionModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderCompetitionPresenter;
import com.telnonor.gb.standard.mvp.view.LadderCompetitionView;
import com.telnonor.gb.standard.network.model.competition.ladder.LadderCompetitionBody;
import com.telnonor.gb.standard.network.model.competition.ladder.TeamLadderFullResponse;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.states.TeamLadderState;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.util.TeamLadderUtil;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders.HeaderViewHolder;
import com.telnonor.gb.standard.ui.activities.competition.view_holders.RosterViewHolder;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import timber.log.Timber;

/**
 * Activity containing a full team ladder screen.
 */

public class TeamLadderActivity extends BaseActivity implements LadderCompetitionView, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Shown in the toast and written to the log when the intent lacks an id.
     */
    private static final String INVALID_DATA = "Invalid data passed to team ladder!";
    /**
     * Name of the view property that ObjectAnimator animates on the dropdown icon.
     */
    private static final String ROTATION = "rotation";

    @Inject LadderCompetitionPresenter mPresenter;

    @BindView(R.id.scroll_view) NestedScrollView mScrollView;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.toolbar_subtitle) TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title_wrapper) LinearLayout mToolbarTitleWrapper;
    @BindView(R.id.root) RelativeLayout mRoot;
    @BindView(R.id.about_expandable_layout) ExpandableLayout mAboutExpandableLayout;
    @BindView(R.id.dropdown_icon) ImageView mDropDownIcon;

    /**
     * Null until the first competition response, then created again for each response.
     */
    private GameBattlesDrawer mDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFullScreenActivity();
        setContentView(R.layout.activity_team_ladder);
        // Views must be bound before the toolbar, swipe and scroll setup below uses them.
        ButterKnife.bind(this);

        initDagger();

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
        initSwipe();
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) new NestedScrollViewAdapter(this));

        setScrollOffset(100);

        // Add a listener for the About layout expansion
        mAboutExpandableLayout.setOnExpansionUpdateListener(expansionFraction ->
                animateArrow(!mAboutExpandableLayout.isExpanded()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attached here, before onResume, so the request made in runScreenSetup has a view to
        // report to.
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the ladder again.
        runScreenSetup();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.detachView();
    }

    private void initSwipe() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.white);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.azure);
        // The spinner starts at the action bar's height and travels five grid units further, so it
        // appears below the toolbar.
        mSwipeRefreshLayout.setProgressViewOffset (false, Util.getActionBarHeight(this), Util.getActionBarHeight(this)
                + (int) getResources().getDimension(R.dimen.five_grid_units));
    }

    private void initDagger() {
        DaggerLadderCompetitionComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .ladderCompetitionModule(new LadderCompetitionModule())
                .build().inject(this);
    }

    private void runScreenSetup() {
        // Check and obtain the required data passed from the opening Activity
        Intent intent = getIntent();
        // -1 marks a missing extra, and both ids are needed.
        long teamLadderID = intent.getLongExtra("team_id", -1);
        long ladderID = intent.getLongExtra("ladder_id", -1);

        // Test if valid data exists
        if(teamLadderID != -1 && ladderID != -1){
            mPresenter.getLadderCompetition(teamLadderID, ladderID);
        } else {
            // With either id missing, no request is made: the user is told, the error is logged
            // and the screen is left.
            Toast.makeText(getApplicationContext(), INVALID_DATA, Toast.LENGTH_SHORT).show();
            Timber.tag(TeamLadderActivity.class.getSimpleName()).e(INVALID_DATA);
            onBackPressed();
        }
    }

    /**
     * Animate the arrow on the About section to a specific angle.
     * @param shouldRotateUp if true, rotate to 0. Otherwise, rotate to -180.
     */
    private void animateArrow(boolean shouldRotateUp){
        // Animate the arrow under the 'About' section
        ObjectAnimator anim = ObjectAnimator.ofFloat(
                mDropDownIcon,
                ROTATION,
                shouldRotateUp ?
                        0.0F : -180.0F);
        // 200 ms from the icon's current rotation to the target angle.
        anim.setDuration(200);
        anim.start();
    }

    /**
     * Pairs with setDarkToolbar. The title block is hidden while the toolbar is transparent and
     * shown once it turns dark, and the status bar follows the toolbar each way.
     */
    @Override
    public void setTransparentToolbar() {
        super.setTransparentToolbar();
        setTransparentStatusBar();
        mToolbarTitleWrapper.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDarkToolbar() {
        super.setDarkToolbar();
        setDarkStatusBar();
        mToolbarTitleWrapper.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back_arrow)
    void onClickBack(){
        onBackPressed();
    }

    @OnClick(R.id.about_section_click_layout)
    void onClickAboutLayout(){
        mAboutExpandableLayout.toggle();
    }

    @OnClick(R.id.menu_button)
    void onToggleDrawerClick() {
        // Menu taps before the first response do nothing, since the drawer is only made there.
        if (mDrawer != null) {
            mDrawer.toggleDrawer(true);
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCompetitionTeamResponse(TeamLadderFullResponse wrapper, TeamLadderState state) {
        Timber.i(wrapper.getUserTeamRole(getApplicationContext()));
        Team team = wrapper.getLadderCompetition().getTeam();
        LadderCompetitionBody ladderCompetition = wrapper.getLadderCompetition();
        String ladderTitle = wrapper.getLadderCompetition().getTeamName();
        // Responses come on every resume and refresh, so the containers are cleared before the
        // fill calls below populate them again.
        TeamLadderUtil.clearAllContainers(mRoot);

        // Now that the team name is known, create the drawer
        mDrawer = state.generateDrawer(
                this, ladderCompetition, getSupportFragmentManager(), wrapper.getTeamInfoResponse());

        mToolbarTitle.setText(ladderTitle);
        // A game title "X" and platform nickname "Y" give "X (Y)". Only %s is used, hence the
        // DefaultLocale suppression.
        mToolbarSubtitle.setText(String.format(
                "%s (%s)", ladderCompetition.getGameTitle(), ladderCompetition.getPlatformNickname()));

        // Fill the header section according to the user's team role
        TeamLadderUtil.fillHeaderSection(
                this,
                ladderCompetition,
                new HeaderViewHolder(mRoot),
                wrapper.getUserTeamRole(getApplicationContext()),
                wrapper.getNumOfInvitedMembers(),
                wrapper.getTeamInfoResponse());

        // Set up and populate the standing section
        TeamLadderUtil.fillStandingSection(mRoot, getApplicationContext(), ladderCompetition);

        // Set up and populate the about section
        TeamLadderUtil.fillAboutSection(getApplicationContext(), mRoot, team);

        // Set up and populate the upcoming matches section
        TeamLadderUtil.fillUpcomingMatchesSection(mRoot, this, ladderCompetition, team);

        // Set up and populate the recent matches section
        TeamLadderUtil.fillRecentMatchesSection(mRoot, this, ladderCompetition, team);

        // Set up and populate the team roster section
        TeamLadderUtil.fillTeamRosterSection(this, getSupportFragmentManager(), new RosterViewHolder(mRoot), ladderCompetition,
                wrapper.getUserTeamRole(getApplicationContext()));
    }

    @Override
    public void onRefresh() {
        // A swipe reruns the same setup as onResume.
        runScreenSetup();
    }

    @Override public void showError(String message) {
        // The modal's callback finishes the activity, so an error ends this screen.
        ModalUtils.showErrorModal(getSupportFragmentManager(), message, () -> finish());
    }

    @Override public void showLoading() {
        // During a swipe refresh the swipe spinner already shows progress, so the base indicator
        // is skipped.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            super.showLoading();
        }
    }

    @Override public void showLoading(boolean cancelable) {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            super.showLoading(cancelable);
        }
    }

    @Override public void hideLoading() {
        // Mirrors showLoading: during a refresh only the swipe spinner is stopped, because the
        // base indicator was never shown for it.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            super.hideLoading();
        }
    }
}
