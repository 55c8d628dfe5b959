/*
 * Shows one team's tournament page: on every resume, and on each pull-to-refresh, it reads the
 * team id from the intent and asks the injected presenter for the competition data. The presenter
 * answers through onCompetitionTeamResponse, which rebuilds the drawer, toolbar texts and every
 * section from scratch. The presenter is attached in onCreate and again in each onStart, and
 * detached in each onStop. Loading indicators switch between the swipe spinner and the base class
 * indicator, depending on whether a refresh gesture is running.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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
import com.telnonor.gb.standard.di.components.competition.DaggerTournamentCompetitionComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.team_tournament.TournamentCompetitionModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentCompetitionPresenter;
import com.telnonor.gb.standard.mvp.view.TournamentCompetitionView;
import com.telnonor.gb.standard.network.model.competition.manage_team.TeamMembersWrapper;
import com.telnonor.gb.standard.network.model.competition.tournament.TournamentCompetitionBody;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.states.TeamTournamentState;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.util.TeamTournamentUtil;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import timber.log.Timber;

public class TeamTournamentActivity extends BaseActivity implements TournamentCompetitionView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Property name handed to ObjectAnimator; it drives the view's rotation in degrees.
     */
    private static final String ROTATION = "rotation";
    private static final String INVALID_DATA = "Invalid data passed to team tournament!";

    @BindView(R.id.root)
    RelativeLayout mRoot;

    @Inject
    TournamentCompetitionPresenter mPresenter;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.toolbar_title_wrapper)
    LinearLayout mToolbarTitleWrapper;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;

    @BindView(R.id.about_expandable_layout)
    ExpandableLayout mAboutExpandableLayout;

    @BindView(R.id.dropdown_icon)
    ImageView mDropDownIcon;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Null until the first response arrives, and replaced with a new drawer on each later
     * response.
     */
    private GameBattlesDrawer mDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFullScreenActivity();
        // The layout must be set before ButterKnife.bind, or none of the bound ids can be found.
        setContentView(R.layout.activity_team_tournament);
        ButterKnife.bind(this);
        // Injection must come before attachView below, since mPresenter is null until then.
        initDagger();
        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
        initSwipe();

        //we handle toolbar contents ourselves
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
        setScrollOffset(100.0F);

        // The listener fires on every expansion step, and each call starts a new 200 ms rotation
        // toward the target that matches the current expanded state.
        mAboutExpandableLayout.setOnExpansionUpdateListener(expansionFraction -> animateArrow(!mAboutExpandableLayout.isExpanded()));

        mPresenter.attachView(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop detaches the presenter, so this second attach is what reconnects it when the
        // screen returns from being stopped; on first start it follows the attach in onCreate.
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means returning to this screen always reloads the tournament
        // data.
        runScreenSetup();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.detachView();
    }

    @Override
    public void setTransparentToolbar() {
        super.setTransparentToolbar();
        setTransparentStatusBar();
        // INVISIBLE rather than GONE keeps the title's space in the toolbar layout, so the toolbar
        // does not shift when the title reappears.
        mToolbarTitleWrapper.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDarkToolbar() {
        super.setDarkToolbar();
        setDarkStatusBar();
        mToolbarTitleWrapper.setVisibility(View.VISIBLE);
    }

    private void runScreenSetup() {

        // -1 is the sentinel for a missing "team_id" extra; a caller that passes -1 itself is
        // treated the same way.
        final long teamTournamentID = getIntent().getLongExtra("team_id", -1);

        if (teamTournamentID == -1) {
            Toast.makeText(getApplicationContext(), INVALID_DATA, Toast.LENGTH_SHORT).show();
            Timber.tag(TeamTournamentActivity.class.getSimpleName()).e(INVALID_DATA);
            // Leaves the screen without calling the presenter, since there is no id to load.
            onBackPressed();
        } else {
            mPresenter.getTournamentCompetition(teamTournamentID);
        }
    }

    private void initDagger() {
        // Builds the component from the application component, an application-context module and a
        // new tournament module, then fills the @Inject field on this activity.
        DaggerTournamentCompetitionComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .tournamentCompetitionModule(new TournamentCompetitionModule()).build()
                .inject(this);
    }

    private void initSwipe() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.white);
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.azure);
        // The spinner starts one action bar height down, below the overlaid toolbar, and travels a
        // further five grid units.
        mSwipeRefreshLayout.setProgressViewOffset(false, Util.getActionBarHeight(this), Util.getActionBarHeight(this) + (int) getResources().getDimension(R.dimen.five_grid_units));
    }

    private void animateArrow(boolean shouldRotateUp) {
        // With shouldRotateUp true the icon animates to 0 degrees, and with it false to -180. The
        // lambda passes !isExpanded(), so a collapsed layout shows the arrow at 0 and an expanded
        // one at -180.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mDropDownIcon, ROTATION, shouldRotateUp ? 0F : -180F);
        anim.setDuration(200);
        anim.start();
    }

    @OnClick(R.id.btn_back)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.about_layout)
    void onClickAboutLayout() {
        mAboutExpandableLayout.toggle();
    }

    @OnClick(R.id.toggle_drawer_button)
    void onToggleDrawerClick() {
        // Before the first response the drawer does not exist yet, so the tap is ignored.
        if (mDrawer != null) mDrawer.toggleDrawer(true);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCompetitionTeamResponse(final TournamentCompetitionBody response, TeamTournamentState state, TeamMembersWrapper invitedMembers) {

        // Clearing first keeps a refresh or repeated resume from stacking a second copy of each
        // section under mRoot.
        TeamTournamentUtil.clearAllContainers(mRoot);

        mDrawer = state.generateDrawer(this, response, getSupportFragmentManager());

        mToolbarTitle.setText(response.getTeam().getName());
        // Game title plus platform nickname in brackets, e.g. "Title" and "Nick" give "Title
        // (Nick)".
        mToolbarSubtitle.setText(String.format("%s (%s)", response.getGame().getTitle(), response.getPlatform().getNickname()));

        // The user's role is passed to the header and roster sections, which take it as a
        // parameter.
        TeamTournamentUtil.fillHeaderSection(this, mRoot, response, invitedMembers, response.getUserTeamRole(getApplicationContext()));
        TeamTournamentUtil.fillAboutSection(getApplicationContext(), mRoot, response.getTeam());
        TeamTournamentUtil.fillRecentMatchesSection(mRoot, this, response);
        TeamTournamentUtil.fillTeamRosterSection(this, getSupportFragmentManager(), mRoot, response, response.getUserTeamRole(getApplicationContext()));

    }

    @Override
    public void onRefresh() {
        // Reuses the resume path, so a swipe re-reads the intent id and fetches again.
        runScreenSetup();
    }

    @Override
    public void showLoading() {
        // While a swipe is running its own spinner already shows progress, so the base indicator
        // is skipped.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            super.showLoading();
        }
    }

    @Override
    public void showLoading(boolean cancelable) {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            super.showLoading(cancelable);
        }
    }

    @Override
    public void hideLoading() {
        // Whichever indicator showLoading chose is the one hidden here: the swipe spinner if
        // refreshing, otherwise the base one.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            super.hideLoading();
        }
    }

    @Override
    public void showError(String message) {
        // finish is handed to the error modal as its callback, so an error ends with this screen
        // closing.
        ModalUtils.showErrorModal(getSupportFragmentManager(), message, this::finish);
    }
}
