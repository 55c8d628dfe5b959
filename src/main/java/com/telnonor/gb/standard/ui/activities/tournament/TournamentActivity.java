/*
 * Shows one tournament and lets the user check in or join it. onCreate reads a tournament id from
 * the intent, injects two presenters, attaches this activity to both, and asks the tournament
 * presenter for data for the stored user id. The tournament callback stores the tournament, game,
 * platform and guid in fields, builds the drawer, fills the header, then sets which check-in,
 * bracket and join controls show by comparing device local time with the tournament's times. The
 * in-play, join-data and event-bus handlers read those stored fields, so they depend on
 * onTournamentData having run first.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.tournament.DaggerTournamentComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.JoinCompetitionDataModule;
import com.telnonor.gb.standard.di.modules.tournament.TournamentModule;
import com.telnonor.gb.standard.eventbus.ActivityResultEvent;
import com.telnonor.gb.standard.eventbus.JoinTournamentEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TournamentPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.JoinCompetitionDataPresenter;
import com.telnonor.gb.standard.mvp.view.TournamentView;
import com.telnonor.gb.standard.mvp.view.ladder.JoinCompetitionDataView;
import com.telnonor.gb.standard.network.model.CompetitionType;
import com.telnonor.gb.standard.network.model.competition.TeamMember;
import com.telnonor.gb.standard.network.model.game_arena.CheckinDetails;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.network.model.ladder.join.JoinCompetitionData;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;
import com.telnonor.gb.standard.network.model.linked_accounts.Network;
import com.telnonor.gb.standard.network.model.linked_accounts.Platform;
import com.telnonor.gb.standard.network.model.tournament.InPlayTournamentWrapper;
import com.telnonor.gb.standard.network.model.tournament.TournamentWrapper;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.SupportActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_tournament.TeamTournamentActivity;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.ui.custom.drawer.DrawerItem;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.drawer.PrimaryItem;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal;
import com.telnonor.gb.standard.ui.modals.MissingAccountInformationModal;
import com.telnonor.gb.standard.ui.modals.tournament.JoinTournamentModal;
import com.telnonor.gb.standard.ui.modals.tournament.JoinedTournamentModal;
import com.telnonor.gb.standard.ui.widgets.SuccessSnickers;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.StringUtil;
import com.telnonor.gb.standard.util.TimeUtils;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Acts as the view for both presenters, which report results back through the TournamentView and
 * JoinCompetitionDataView callbacks below.
 */
public class TournamentActivity extends BaseActivity implements TournamentView, JoinCompetitionDataView {

    @BindView(R.id.cover_image) ImageView mCoverImage;
    @BindView(R.id.team_avatar) RoundedImageView mTeamAvatar;
    @BindView(R.id.team_header_data) LinearLayout mTeamHeaderData;
    @BindView(R.id.game_name) TextView mGameText;
    @BindView(R.id.tournament_name) TextView mTournamentName;
    @BindView(R.id.team_name) TextView mTeamName;
    @BindView(R.id.header_text) TextView mHeaderText;
    @BindView(R.id.prize_text) TextView mPrizeText;
    @BindView(R.id.team_size_text) TextView mTeamSizeText;
    @BindView(R.id.bracket_size_text) TextView mBracketSizeText;
    @BindView(R.id.teams_joined) TextView mTeamsJoined;
    @BindView(R.id.alert_box_text) TextView mAlertBoxText;
    @BindView(R.id.alert_box_layout) FrameLayout mAlertBoxLayout;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.toolbar_subtitle) TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title_wrapper) LinearLayout mToolbarTitleWrapper;
    @BindView(R.id.root) RelativeLayout mRoot;
    @BindView(R.id.join_tournament) LinearLayout mJoinTournamentLayout;
    @BindView(R.id.view_bracket_btn) TextView mViewBracketBtn;
    @BindView(R.id.registration_begin_date) TextView mRegistrationBeginDate;
    @BindView(R.id.registration_begin_time) TextView mRegistrationBeginTime;
    @BindView(R.id.registration_end_date) TextView mRegistrationEndDate;
    @BindView(R.id.registration_end_time) TextView mRegistrationEndTime;
    @BindView(R.id.credits_per_player) TextView mCreditsPerPlayer;
    @BindView(R.id.checkin_layout) LinearLayout mCheckinLayoutContent;
    @BindView(R.id.check_in_layout) LinearLayout mCheckInLayout;
    @BindView(R.id.check_in_end) TextView mCheckInEndTime;
    @BindView(R.id.checked_in_layout) FrameLayout mCheckedInLayout;
    @BindView(R.id.checkin_begin_date) TextView mCheckinBeginDateContent;
    @BindView(R.id.checkin_begin_time) TextView mCheckinBeginTimeContent;
    @BindView(R.id.checkin_end_date) TextView mCheckinEndDateContent;
    @BindView(R.id.checkin_end_time) TextView mCheckinEndTimeContent;
    @BindView(R.id.scroll_view) NestedScrollView mScrollView;

    /**
     * Toast text shown just before leaving when the intent carries no tournament id.
     */
    private static final String INVALID_DATA = "Invalid data passed to tournament!";
    /**
     * Separator placed between the parts of the header line, padded with four spaces on each side.
     */
    private static final String BULLET = "    " + (char) 8226 + "    ";

    /**
     * Stays -1 when the intent lacks the extra; onEvent reuses it to reload the same tournament.
     */
    private long tournamentId;
    private GameBattlesDrawer mDrawer;
    /**
     * A long field, so it is zero until onTournamentInPlayData sets it; the bracket screens
     * receive it as "team_id" when they are opened.
     */
    private long myTeamId;
    /**
     * These five fields stay null or zero until the first onTournamentData; the join flow and
     * onEvent read them.
     */
    private Tournament tournament;
    private long platformId;
    private Game game;
    private Platform platform;
    private String guid;

    /**
     * Filled by initDagger; attachView in onCreate must come after injection or this is still
     * null.
     */
    @Inject
    TournamentPresenter mPresenter;

    @Inject
    JoinCompetitionDataPresenter mJoinDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFullScreenActivity();
        setContentView(R.layout.activity_tournament);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind and before attachView, because the presenters exist only
        // once injection has run.
        initDagger();
        // Registered here and unregistered in onDestroy, so JoinTournamentEvent reaches this
        // screen only while it exists.
        EventBus.getDefault().register(this);

        mPresenter.attachView(this);
        mJoinDataPresenter.attachView(this);

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));
        setScrollOffset(100);

        // A default of -1 marks a missing extra, checked just below.
        tournamentId = getIntent().getLongExtra("tournament_id", -1);

        if (tournamentId != -1) { // without a tournament id there is nothing to show, so leave the screen.
            mPresenter.getTournamentWithUserID(tournamentId, AuthPrefs.getMlgId(getApplicationContext()));
        } else {
           // No code follows the else branch, so nothing else runs once the screen starts leaving.
           Toast.makeText(getApplicationContext(), INVALID_DATA, Toast.LENGTH_SHORT).show();
           onBackPressed();
        }
    }

    /**
     * Builds the tournament component from the application component plus context, tournament and
     * join-data modules, then injects both presenter fields.
     */
    private void initDagger() {
        DaggerTournamentComponent.builder().applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(getApplicationContext()))
                .tournamentModule(new TournamentModule())
                .joinCompetitionDataModule(new JoinCompetitionDataModule()).build().inject(this);
    }

    @Override
    public void showError(String message) {
        // The error modal's dismiss callback closes the whole screen, so any presenter error ends
        // the visit.
        ModalUtils.showErrorModal(getSupportFragmentManager(), message, () -> finish());
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate: it stops bus delivery and detaches both presenters, so late results do
        // not reach destroyed views.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
        mJoinDataPresenter.detachView();
    }

    @Override
    public void setDarkToolbar() {
        super.setDarkToolbar();
        setDarkStatusBar();
        // The title wrapper shows only on the dark toolbar; the transparent variant below hides
        // it.
        mToolbarTitleWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTransparentToolbar() {
        super.setTransparentToolbar();
        setTransparentStatusBar();
        // INVISIBLE rather than GONE keeps the wrapper's space, so the toolbar layout does not
        // shift when switching.
        mToolbarTitleWrapper.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.toggle_drawer)
    void onToggleDrawer() {
        // The drawer is built only in onTournamentData, so taps before data arrives do nothing.
        if (mDrawer != null) {
            mDrawer.toggleDrawer(true);
        }
    }

    @OnClick(R.id.back)
    void onClickBack() {
        onBackPressed();
    }

    /**
     * Rebuilt on every onTournamentData call, including the reload after joining, and replaces the
     * previous drawer. The lambdas capture this wrapper, but the bracket item reads myTeamId at
     * click time, so it picks up a team id set later.
     */
    private void initDrawer(TournamentWrapper wrapper) {
        List<DrawerItem> items = new ArrayList<>();
        // Sends the same extras as the view-bracket button in generateTournamentLayout: tournament
        // id, bracket type and myTeamId.
        items.add(new PrimaryItem.Builder().icon(R.drawable.drawer_bracket_icon).title(R.string.bracket).onClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), BracketActivity.class);
            intent.putExtra("tournament_id", wrapper.getBody().getTournament().getId());
            intent.putExtra("bracket_type", wrapper.getBody().getTournament().getBracketsDetails().getBracketType());
            intent.putExtra("team_id", myTeamId);
            startActivity(intent);
        }).build());

        items.add(new PrimaryItem.Builder().icon(R.drawable.drawer_rules_icon).title(R.string.rules).onClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), RulesActivity.class);
            intent.putExtra("competition_id", wrapper.getBody().getTournament().getId());
            intent.putExtra("competition_type", CompetitionType.TOURNAMENT);
            intent.putExtra("competition_name", wrapper.getBody().getTournament().getTitle());
            startActivity(intent);
        }).build());

        items.add(new PrimaryItem.Builder().icon(R.drawable.drawer_prize_icon).title(R.string.prize_drawer).onClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), TournamentPrizeActivity.class);
            intent.putExtra("tournament_id", wrapper.getBody().getTournament().getId());
            intent.putExtra("TOURNAMENT", wrapper.getBody().getTournament().getTitle());
            startActivity(intent);
        }).build());

        items.add(new PrimaryItem.Builder().icon(R.drawable.support_drawer_icon).title(R.string.support).onClickListener(v -> {
            // Uses the activity as context here, while the other items use the application
            // context.
            Intent intent = new Intent(this, SupportActivity.class);
            intent.putExtra("support", "tournament_support");
            startActivity(intent);
        }).build());

        mDrawer = new GameBattlesDrawer.Builder(this)
                .withGravity(Gravity.END)
                .withStatusBarOverlay(true)
                .withDrawerItems(items)
                .withCloseOnClick(true)
                .build();
    }

    @OnClick(R.id.join_tournament)
    void joinTournament() {
        // Join data is requested only when the user is logged in and an id is stored; otherwise a
        // not-logged-in modal names the tournament.
        if (AuthPrefs.isUserLoggedIn(getApplicationContext()) && AuthPrefs.getMlgId(getApplicationContext()) != null) {
            mJoinDataPresenter.getJoinCompetitionData();
        } else {
            ModalUtils.showNotLoggedInModal(getSupportFragmentManager(), getString(R.string.tournament));
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onTournamentData(TournamentWrapper wrapper) {
        // The drawer is built first so its items capture this wrapper; the fields below are then
        // read by the join flow.
        initDrawer(wrapper);
        tournament = wrapper.getBody().getTournament();
        // The platform id keys the linked-account and network lookups in
        // onGetJoinCompetitionDataSuccess.
        platformId = wrapper.getBody().getPlatform().getId();
        game = wrapper.getBody().getGame();
        platform = wrapper.getBody().getPlatform();
        guid = wrapper.getBody().getTournament().getGuid();

        // Produces "<game title> (<platform nickname>)".
        mGameText.setText(String.format("%s (%s)", wrapper.getBody().getGame().getTitle(), wrapper.getBody().getPlatform().getNickname()));
        mTournamentName.setText(wrapper.getBody().getTournament().getTitle());

        Glide.with(getApplicationContext())
                .load(wrapper.getBody().getTournament().getImage().getMediumUrl())
                .centerCrop()
                .into(mCoverImage);

        // The header joins region, optional "Premium" and size with BULLET, e.g. region EU and
        // size 16 gives "EU", BULLET, "Premium", BULLET, "16 teams" for a premium tournament.
        if (wrapper.getBody().getTournament().isPremium()) {
            mHeaderText.setText(wrapper.getBody().getRegion().getTitle() + BULLET + "Premium" + BULLET
                    + wrapper.getBody().getTournament().getSize() + " teams");
        } else {
            mHeaderText.setText(wrapper.getBody().getRegion().getTitle() + BULLET + wrapper.getBody().getTournament().getSize() + " teams");
        }

        // Any non-zero price shows "N credits per player" with a coin icon; zero shows free entry
        // and clears the icon, which a previous load may have set.
        if (wrapper.getBody().getTournament().getCreditPrice() != 0) {
            mCreditsPerPlayer.setText(String.format("%d credits per player", wrapper.getBody().getTournament().getCreditPrice()));
            mCreditsPerPlayer.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(
                    getApplicationContext(), R.drawable.mlg_coin), null, null, null);
        } else {
            mCreditsPerPlayer.setText(R.string.free_entry);
            mCreditsPerPlayer.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        generateTournamentLayout(wrapper);
    }

    @SuppressLint("DefaultLocale")
    private void generateTournamentLayout(TournamentWrapper wrapper) {
        // Zero cash shows the no-prize string even if another prize is set; e.g. cash 500 with
        // prize-other "Headset" gives "$500 / Headset", and with no other prize gives "$500".
        if (wrapper.getBody().getTournament().getPrizeCash() == 0) {
            mPrizeText.setText(getString(R.string.no_prize));
        } else {
            if (wrapper.getBody().getTournament().getPrizeOther() != null) {
                mPrizeText.setText("$" + wrapper.getBody().getTournament().getPrizeCash() + " / " + wrapper.getBody().getTournament().getPrizeOther());
            } else {
                mPrizeText.setText(String.format("$%d", wrapper.getBody().getTournament().getPrizeCash()));
            }
        }

        // These times are later compared with LocalDateTime.now() and labelled with the device
        // zone name, so they are treated as device-local wall-clock times.
        LocalDateTime registrationEnd = TimeUtils.getLocalDateTime(wrapper.getBody().getTournament().getRegistrationDetails().getEndTime());
        LocalDateTime registrationBegin = TimeUtils.getLocalDateTime(wrapper.getBody().getTournament().getRegistrationDetails().getStartTime());
        LocalDateTime bracketBegin = TimeUtils.getLocalDateTime(wrapper.getBody().getTournament().getBracketsDetails().getStartTime());

        // Dates use "E d MMM" (e.g. "Tue 5 Mar") and times "h:mm a" (e.g. "3:07 PM") followed by
        // the zone's short name.
        mRegistrationEndDate.setText(registrationEnd.format(getDateFormatter()));
        // The zone label is the device zone's short name, daylight or standard as at that time.
        mRegistrationEndTime.setText(registrationEnd.format(getTimeFormatter()) + " " + zoneName(registrationEnd));
        mRegistrationBeginDate.setText(registrationBegin.format(getDateFormatter()));
        mRegistrationBeginTime.setText(registrationBegin.format(getTimeFormatter()) + " " + zoneName(registrationBegin));

        // Shows "<size> teams (<bracket type> Elim)", with the first letter of the bracket type
        // capitalized through StringUtil.
        mBracketSizeText.setText(wrapper.getBody().getTournament().getSize() + " teams (" + StringUtil.capitalizeFirstLetter(wrapper.getBody().getTournament().getBracketsDetails().getBracketType()) + " Elim)");
        mTeamSizeText.setText("min " + wrapper.getBody().getTournament().getTeamSize().getMin() + " / max " + wrapper.getBody().getTournament().getTeamSize().getMax());

        mTeamsJoined.setText(String.format("%d teams", wrapper.getBody().getNumberOfJoinedTeams()));

        mToolbarTitle.setText(wrapper.getBody().getTournament().getTitle());
        mToolbarSubtitle.setText(wrapper.getBody().getGame().getTitle());

        // One snapshot of device time drives every visibility choice below; nothing re-evaluates
        // them as time passes, only a new data load does.
        LocalDateTime currentTime = LocalDateTime.now();

        LocalDateTime checkInEndTime = TimeUtils.getLocalDateTime(wrapper.getBody().getTournament().getCheckinDetails().getEndTime());

        // Check if check-in is required for this tournament
        if (wrapper.getBody().getTournament().getCheckinDetails().isRequired()) {
            // When check-in is required, check-in end rather than bracket start decides between
            // the check-in button and the view-bracket button.
            mCheckinLayoutContent.setVisibility(View.VISIBLE);
            fillCheckinContent(wrapper.getBody().getTournament().getCheckinDetails());
            // isAfter is strict, so at exactly the check-in end time the check-in button is still
            // shown.
            if (currentTime.isAfter(checkInEndTime)) {
                mCheckInLayout.setVisibility(View.GONE);
                mViewBracketBtn.setVisibility(View.VISIBLE);
            } else {
                mCheckInLayout.setVisibility(View.VISIBLE);
                mViewBracketBtn.setVisibility(View.GONE);
                // A successful check-in comes back through onCheckingSuccessfully, which swaps the
                // button for the checked-in badge.
                mCheckInLayout.setOnClickListener(v -> mPresenter.checkIn(wrapper.getBody().getTournament().getId()));
            }
        } else {
            mCheckInLayout.setVisibility(View.GONE);
            mCheckinLayoutContent.setVisibility(View.GONE);
            // Clears a listener that an earlier load may have attached when check-in was required.
            mCheckInLayout.setOnClickListener(null);
            // Without check-in, the bracket button appears only once bracket start has passed.
            if (currentTime.isAfter(bracketBegin)) {
                mViewBracketBtn.setVisibility(View.VISIBLE);
            } else {
                mViewBracketBtn.setVisibility(View.GONE);
            }
        }

        // Registration end is the only condition here; onTournamentInPlayData hides the join
        // layout again when the user already has a team.
        if (currentTime.isAfter(registrationEnd)) {
            mJoinTournamentLayout.setVisibility(View.GONE);
        } else {
            mJoinTournamentLayout.setVisibility(View.VISIBLE);
        }

        // Attached on every load whether or not the button is visible.
        mViewBracketBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), BracketActivity.class);
            intent.putExtra("tournament_id", wrapper.getBody().getTournament().getId());
            intent.putExtra("bracket_type", wrapper.getBody().getTournament().getBracketsDetails().getBracketType());
            intent.putExtra("team_id", myTeamId);
            startActivity(intent);
        });
    }

    /**
     * Called only when check-in is required. It fills the check-in dates and, by comparing
     * check-in start with now, enables or disables the check-in button and sets its caption.
     */
    private void fillCheckinContent(CheckinDetails checkinDetails) {
        LocalDateTime checkInBegin = TimeUtils.getLocalDateTime(checkinDetails.getStartTime());
        LocalDateTime checkInEnd = TimeUtils.getLocalDateTime(checkinDetails.getEndTime());
        mCheckinBeginDateContent.setText(checkInBegin.format(getDateFormatter()));
        mCheckinBeginTimeContent.setText(checkInBegin.format(getTimeFormatter()) + " " + zoneName(checkInBegin));
        mCheckinEndDateContent.setText(checkInEnd.format(getDateFormatter()));
        mCheckinEndTimeContent.setText(checkInEnd.format(getTimeFormatter()) + " " + zoneName(checkInEnd));

        LocalDateTime currentTime = LocalDateTime.now();
        // E.g. start 6:00 PM and now 5:00 PM: the button is disabled and the caption gives the
        // start time; from 6:00 PM on it is enabled and the caption gives the end time.
        if (checkInBegin.isAfter(currentTime)) {
            Util.disableButton(getApplicationContext(), mCheckInLayout);
            mCheckInEndTime.setText("Check-in start on " + checkInBegin.format(getDateFormatter()) + " at " + checkInBegin.format(getTimeFormatter()) + " " + zoneName(checkInBegin));
        } else {
            Util.enableButton(getApplicationContext(), mCheckInLayout);
            mCheckInEndTime.setText("Check-in ends on " + checkInEnd.format(getDateFormatter()) + " at " + checkInEnd.format(getTimeFormatter()) + " " + zoneName(checkInEnd));
        }
    }

    /**
     * The device zone's short name, daylight or standard as at the given local time.
     */
    private static String zoneName(LocalDateTime time) {
        // Turns the local time into an instant in the system zone, then into a Date, and asks the
        // default TimeZone whether daylight time applies at that instant to pick the short name.
        TimeZone zone = TimeZone.getDefault();
        return zone.getDisplayName(zone.inDaylightTime(
                DateTimeUtils.toDate(time.atZone(ZoneId.systemDefault()).toInstant())), TimeZone.SHORT);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onTournamentInPlayData(InPlayTournamentWrapper wrapper) {

        // Identifies the user's team in this tournament.
        myTeamId = wrapper.getBody().getTeam().getId();

        // Checking status box configuration
        if (wrapper.getBody().getTournamentTeam().getCheckedIn()) {
            mCheckInLayout.setVisibility(View.GONE);
            mCheckedInLayout.setVisibility(View.VISIBLE);
        } else {
            mCheckedInLayout.setVisibility(View.GONE);
            // Leaders and other members see different wording, but both show the shortfall, e.g. a
            // minimum of 4 with 2 members gives "at least 2 more players".
            if (checkLeader(wrapper.getBody().getTeamMembers())) {
                if (wrapper.getBody().getTeamMembers().size() < tournament.getTeamSize().getMin()) {
                    mAlertBoxLayout.setVisibility(View.VISIBLE);
                    mAlertBoxText.setText(String.format("You need to invite at least  %d more players to your team to become eligible for this tournament.", tournament.getTeamSize().getMin() - wrapper.getBody().getTeamMembers().size()));
                } else {
                    mAlertBoxLayout.setVisibility(View.GONE);
                }
            } else {
                if (wrapper.getBody().getTeamMembers().size() < tournament.getTeamSize().getMin()) {
                    mAlertBoxLayout.setVisibility(View.VISIBLE);
                    mAlertBoxText.setText(String.format("Your team leader needs to invite at least %d more players to your team to become eligible for this tournament.", tournament.getTeamSize().getMin() - wrapper.getBody().getTeamMembers().size()));
                } else {
                    mAlertBoxLayout.setVisibility(View.GONE);
                }
            }
        }

        // The user already has a team in this tournament, so joining is hidden regardless of the
        // registration window.
        mJoinTournamentLayout.setVisibility(View.GONE);

        mTeamName.setText(wrapper.getBody().getTeam().getName());
        Glide.with(getApplicationContext())
                .load(wrapper.getBody().getTeam().getLogoUrl())
                .centerCrop()
                .into(mTeamAvatar);

        // Tapping the team header opens the team screen for this team id.
        mTeamHeaderData.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), TeamTournamentActivity.class);
            intent.putExtra("team_id", wrapper.getBody().getTeam().getId());
            startActivity(intent);
        });

        mTeamHeaderData.setVisibility(View.VISIBLE);
    }

    /**
     * True when a member with the stored user id has role name exactly "Leader" (case-sensitive);
     * the loop stops at the first match and an empty list gives false.
     */
    private boolean checkLeader(List<TeamMember> teamMembers) {
        boolean leader = false;
        // Long.parseLong throws NumberFormatException when the stored id is null or not a decimal
        // long.
        long myMlgId = Long.parseLong(AuthPrefs.getMlgId(getApplicationContext()));
        for (TeamMember m : teamMembers) {
            if (m.getMlgId() == myMlgId && m.getTeamRole().getRoleName().equals("Leader")) {
                leader = true;
                break;
            }
        }
        return leader;
    }

    /**
     * Same lookup as checkLeader, but matches role "Member" or "Captain".
     */
    private boolean checkMemberCaptain(List<TeamMember> teamMembers) {
        boolean captain_member = false;
        long myMlgId = Long.parseLong(AuthPrefs.getMlgId(getApplicationContext()));
        for (TeamMember m : teamMembers) {
            if (m.getMlgId() == myMlgId && (m.getTeamRole().getRoleName().equals("Member")
                    || m.getTeamRole().getRoleName().equals("Captain"))) {
                captain_member = true;
                break;
            }
        }
        return captain_member;
    }

    @Override
    public void hideTeamData() {
        mTeamHeaderData.setVisibility(View.GONE);
    }

    @Override
    public void onCheckingSuccessfully() {
        // Mirrors the checked-in branch of onTournamentInPlayData without reloading the
        // tournament.
        buildSuccessSnickers("You have successfully checked in for this tournament.").show();
        mCheckInLayout.setVisibility(View.GONE);
        mCheckedInLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * A new formatter is built on each call, using the device's default locale for day and month
     * names.
     */
    private DateTimeFormatter getDateFormatter() {
        return DateTimeFormatter.ofPattern("E d MMM");
    }

    private DateTimeFormatter getTimeFormatter() {
        return DateTimeFormatter.ofPattern("h:mm a");
    }

    @Override
    public void onGetJoinCompetitionDataSuccess(JoinCompetitionData data) {
        LinkedAccount account = data.getLinkedAccount(platformId);

        if (tournament.isLinkedAccountNeededToJoin() && account == null) {
            // This branch assumes the join data has a network entry for platformId, because its
            // name is read without a null check.
            Network network = data.getNetwork(platformId);
            ModalUtils.showModal(MissingAccountInformationModal.newInstance(getString(R.string.missing_data), network.getName()),
                    getSupportFragmentManager(), "account_status");
        } else if (!data.isAccountInformationComplete()) {
            ModalUtils.showModal(MissingAccountInformationModal.newInstance(getString(R.string.missing_data)),
                    getSupportFragmentManager(), "account_status");
        } else if (!data.userHasEnoughCredits(tournament.getCreditPrice())) {
            // E.g. a price of 10 with userHasEnoughCredits(10) false opens the buy-credits modal
            // with the current balance.
            ModalUtils.showModal(BuyCreditsModal.newInstance(data.getUserCreditsBalance()),
                    getSupportFragmentManager(), "buy_credits_modal");
        } else {
            // The balance is narrowed to int by the cast, and the gamertag is null when no linked
            // account exists but none was required.
            ModalUtils.showModal(JoinTournamentModal.newInstance(tournament, (int) data.getUserCreditsBalance(),
                    account == null ? null : account.getGamertag(), game, platform, guid),
                    getSupportFragmentManager(), "join_tournament_modal");
        }
    }

    private SuccessSnickers buildSuccessSnickers(String message) {
        // The snackbar is anchored to the root layout.
        return new SuccessSnickers.Builder(getApplicationContext(), mRoot)
                .icon(R.drawable.snackbar_success_icon)
                .text(message)
                .build();
    }

    /**
     * Runs on the main thread. It requests fresh tournament data for the same id, then shows the
     * joined modal with the tournament object held at this moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinTournamentEvent event) {
        mPresenter.getTournamentWithUserID(tournamentId, AuthPrefs.getMlgId(getApplicationContext()));
        ModalUtils.showModal(JoinedTournamentModal.newInstance(tournament, event.getTeam()), getSupportFragmentManager(),
                "joined_tournament_modal");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is posted to the event bus before the default handling, so
        // subscribers such as the modals shown here can react to it.
        EventBus.getDefault().post(new ActivityResultEvent(requestCode, resultCode, data));
        super.onActivityResult(requestCode, resultCode, data);
    }
}
