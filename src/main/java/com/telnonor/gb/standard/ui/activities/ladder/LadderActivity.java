/*
 * Shows one ladder screen: it reads the ladder id from the launching intent, asks the injected
 * presenter to load that ladder on each start, and fills the header texts, backdrop image,
 * challenge lists and standings rows when the presenter answers with a state object and the full
 * response. The state object supplies the drawer and the bottom header view and is told when the
 * screen stops. Challenge rows are handed to two MatchChallengesModule instances, one per
 * container, while standings rows are inflated here and bound through StandingViewHolder. Tapping
 * a row opens that team's page, and a separate button opens the full standings list.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.ladder.DaggerLadderComponent;
import com.telnonor.gb.standard.di.modules.ActivityModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderModule;
import com.telnonor.gb.standard.di.modules.ladder.LadderStateActivityModule;
import com.telnonor.gb.standard.eventbus.ActivityResultEvent;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ladder.LadderPresenter;
import com.telnonor.gb.standard.mvp.view.ladder.LadderView;
import com.telnonor.gb.standard.network.model.competition.Streak;
import com.telnonor.gb.standard.network.model.ladder.LadderFullResponse;
import com.telnonor.gb.standard.network.model.ladder.standings.Standing;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.competition.team_ladder.TeamLadderActivity;
import com.telnonor.gb.standard.ui.custom.drawer.GameBattlesDrawer;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.challenges.MatchChallengesModule;
import com.telnonor.gb.standard.ui.helpers.activities.ladder.state.LadderState;
import com.telnonor.gb.standard.ui.modals.ErrorModal;
import com.telnonor.gb.standard.util.CollectionsUtil;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.StringUtil;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.glide.ProgressBarListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the listener for both challenge modules and as the activity the
 * ladder state works against.
 */
public class LadderActivity extends BaseActivity implements LadderView,
        MatchChallengesModule.MatchChallengesModuleListener, LadderState.LadderStateActivity {

    @Inject
    LadderPresenter mLadderPresenter;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.ladder_backdrop_image)
    ImageView mBackdropImage;
    @BindView(R.id.toolbar_title_wrapper)
    LinearLayout mToolbarTitleWrapper;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.my_match_challenges_wrapper)
    LinearLayout mMyChallengesWrapper;
    @BindView(R.id.my_match_challenges_container)
    LinearLayout mMyChallengesContainer;
    @BindView(R.id.other_challenges_wrapper)
    LinearLayout mOtherChallengesWrapper;
    @BindView(R.id.other_challenges_container)
    LinearLayout mOtherChallengesContainer;
    @BindView(R.id.challenges_wrapper)
    LinearLayout mChallengesWrapper;
    @BindView(R.id.game_with_platform)
    TextView mGameWithPlatform;
    @BindView(R.id.ladder_title)
    TextView mLadderTitle;
    @BindView(R.id.ladder_info)
    TextView mLadderInfo;
    @BindView(R.id.bottom_header_placeholder)
    FrameLayout mBottomHeaderPlaceholder;
    @BindView(R.id.image_spinner)
    ProgressBar mImageSpinner;
    @BindView(R.id.standings_wrapper)
    LinearLayout mStandingsWrapper;
    @BindView(R.id.standings_container)
    LinearLayout mStandingsContainer;
    @BindView(R.id.no_standings)
    TextView mNoStandings;
    /**
     * Set from the intent in onCreate; -1 means the extra was absent.
     */
    private long mLadderId;
    private MatchChallengesModule mMyChallengesModule;
    private MatchChallengesModule mOtherChallengesModule;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFullScreenActivity();
        setContentView(R.layout.activity_ladder);
        // The presenter field is filled here, so it is ready when onStart uses it.
        initDagger();
        ButterKnife.bind(this);
        setScrollOffset(100f);

        setSupportActionBar(mToolbar);

        hideToolbarTitle();

        initBlurredToolbar();

        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));

        LayoutInflater inflater = LayoutInflater.from(this);

        // Both modules share the fragment manager, inflater and this activity as listener and
        // differ only in the container they fill, so own challenges and other challenges render
        // into separate sections.
        mMyChallengesModule = new MatchChallengesModule.Builder(getApplicationContext())
                .fragmentManager(getSupportFragmentManager())
                .inflater(inflater)
                .container(mMyChallengesContainer)
                .listener(this)
                .build();
        mOtherChallengesModule = new MatchChallengesModule.Builder(getApplicationContext())
                .fragmentManager(getSupportFragmentManager())
                .inflater(inflater)
                .container(mOtherChallengesContainer)
                .listener(this)
                .build();

        // Without a valid id there is nothing to load, so the screen closes; calling finish()
        // inside onCreate makes Android skip onStart, so getLadder is not called with -1.
        mLadderId = getIntent().getLongExtra("ladder_id", -1);
        if(mLadderId == -1) {
            Toast.makeText(this, "Invalid ladder id.", Toast.LENGTH_SHORT).show();
            finish();
        }

    }
    @Override
    protected void onStart() {
        super.onStart();
        // The view is attached before the request so the presenter has somewhere to deliver the
        // result; the ladder is fetched again on every start, for example after returning from
        // another screen.
        mLadderPresenter.attachView(this);
        mLadderPresenter.getLadder(mLadderId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching pairs with attaching in onStart; mState is null until the first successful
        // load, hence the check.
        mLadderPresenter.detachView();
        if(mState != null)
            mState.onStop();
    }

    @Override
    public void showError(String message) {
        // Closing the error modal finishes the activity, so a failed load leaves no empty ladder
        // screen open.
        ModalUtils.showErrorModal(getSupportFragmentManager(), message, new ErrorModal.OnErrorModalCloseListener() {
            @Override
            public void onErrorModalClose() {
                finish();
            }
        });
    }

    @Override
    public void onRequestReload() {
        // Listener callback that repeats the same request as onStart; the result comes back
        // through onGetLadderSuccess.
        mLadderPresenter.getLadder(mLadderId);
    }

    @Override
    public void onRequestFinish() {
        finish();
    }

    private void initDagger() {
        DaggerLadderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .ladderModule(new LadderModule())
                .activityModule(new ActivityModule(this))
                .ladderStateActivityModule(new LadderStateActivityModule(this))
                .build()
                .inject(this);
    }

    private GameBattlesDrawer mDrawer;

    private LadderState mState;
    private LadderFullResponse mResponse;

    @Override
    public void onGetLadderSuccess(LadderState state, LadderFullResponse response) {
        // The response is kept so the standings button and row clicks can read the ladder id
        // later; until this first success the button does nothing.
        mResponse = response;
        mState = state;

        // The state is set up before it is asked for the drawer and the bottom header below.
        mState.onCreate();

        Glide.with(this)
                .load(response.getBackDropImage())
                .listener(new ProgressBarListener<>(mImageSpinner))
                .into(mBackdropImage);

        mToolbarTitle.setText(getString(R.string.ladder_title_format, response.getLadderTitle()));
        mToolbarSubtitle.setText(response.getGameTitle());

        mGameWithPlatform.setText(getString(R.string.tournaments_ladders_toolbar_subtitle_format,
                response.getGameTitle(), response.getPlatformNickname()));

        mLadderTitle.setText(getString(R.string.ladder_title_format, response.getLadderTitle()));

        mLadderInfo.setText(getString(R.string.ladder_info_format, response.getPlayersString(),
                response.getTotalTeams(), StringUtil.capitalizeFirstLetter(response.getLaddersSeason()),
                response.getSeasonYear()));

        // mDrawer stays null until this point, which is why the drawer button checks for null.
        mDrawer = mState.generateDrawer();

        // Clearing first keeps a repeated load, from another onStart or a reload request, from
        // stacking a second header view.
        mBottomHeaderPlaceholder.removeAllViews();
        mBottomHeaderPlaceholder.addView(
                mState.generateBottomHeaderView(
                        LayoutInflater.from(this),
                        mBottomHeaderPlaceholder
                )
        );

        loadMatchChallenges(response);
        loadStandings(response);

    }

    @OnClick(R.id.ladder_show_all_standings)
    void onShowAllStandingsClick() {
        if(mResponse == null)
            return;
        Intent intent = new Intent(getApplicationContext(), LadderStandingsActivity.class);
        intent.putExtra("title", getString(R.string.ladder_title_format, mResponse.getLadderTitle()));
        intent.putExtra("ladder_id", mResponse.getLadder().getId());
        intent.putExtra("team_data", mResponse.getTeamStanding());
        intent.putExtra("season", mResponse.getSeason());
        startActivity(intent);
    }

    private void loadMatchChallenges(LadderFullResponse response) {
        // For guests nothing in the challenge section is touched, so the wrappers keep whatever
        // visibility the layout gives them.
        if(!response.isUserGuest()) {

            List<LadderChallengeRecord> myChallenges = response.getMyLadderChallenges();
            List<LadderChallengeRecord> otherChallenges = response.getOtherLadderChallenges();

            // If both lists are null or empty the whole section is hidden; otherwise each
            // sub-section shows only when its own list has items, so with no own challenges and
            // two others the own wrapper is GONE while the other wrapper and the outer wrapper are
            // VISIBLE.
            if(CollectionsUtil.isNullOrEmpty(myChallenges) &&
                    CollectionsUtil.isNullOrEmpty(otherChallenges)) {
                mChallengesWrapper.setVisibility(View.GONE);
            } else {
                boolean myChallengesExist = !CollectionsUtil.isNullOrEmpty(myChallenges);
                if(myChallengesExist) {
                    mMyChallengesModule.generateChallengeItems(response, myChallenges);
                }
                mMyChallengesWrapper.setVisibility(myChallengesExist ? View.VISIBLE : View.GONE);

                boolean otherChallengesExist = !CollectionsUtil.isNullOrEmpty(otherChallenges);
                if(otherChallengesExist) {
                    mOtherChallengesModule.generateChallengeItems(response, otherChallenges);
                }
                mOtherChallengesWrapper.setVisibility(otherChallengesExist ? View.VISIBLE : View.GONE);
                mChallengesWrapper.setVisibility(View.VISIBLE);
            }

        }
    }

    private void loadStandings(LadderFullResponse response) {
        List<Standing> standings = response.getStandings();
        if(standings != null && !standings.isEmpty()) {
            // Old rows are removed so a reload replaces the list instead of appending to it.
            mStandingsContainer.removeAllViews();
            mStandingsWrapper.setVisibility(View.VISIBLE);
            mNoStandings.setVisibility(View.GONE);

            LayoutInflater inflater = LayoutInflater.from(this);
            for(final Standing standing : standings) {
                // Inflating with attachToRoot false gives the row the container's layout params
                // while leaving the actual add to addView below.
                View v = inflater.inflate(
                        R.layout.item_ladder_main_screen_standing,
                        mStandingsContainer,
                        false
                );

                StandingViewHolder holder = new StandingViewHolder(v);

                holder.mPosition.setText(String.valueOf(standing.getRank()));
                holder.mPositionSuffix.setText(Util.getNumberSuffix(standing.getRank()));

                Glide.with(this)
                        .load(standing.getTeamAvatarUrl())
                        .centerCrop()
                        .into(holder.mAvatar);

                holder.mUsername.setText(standing.getTeamName());
                // Each row is freshly inflated, so the premium icon and the streak only need
                // setting in the positive case and nothing has to be reset.
                if(standing.isPremium()) {
                    holder.mUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.premium_member_standings_icon, 0);
                }

                Streak streak = standing.getStreak();
                // A streak is shown only when present and above zero.
                if(streak != null && streak.getCurrent() > 0) {
                    holder.mStreak.setText(getString(R.string.streak_format, streak.getCurrent()));
                    holder.mStreak.setVisibility(View.VISIBLE);
                }

                holder.mWins.setText(getString(R.string.wins_format, standing.getWins()));
                holder.mLoses.setText(getString(R.string.loses_format, standing.getLosses()));
                // XP is rounded up to a whole number, so 12.2 shows as 13.
                holder.mXp.setText(getString(R.string.xp_format, (int)Math.ceil(standing.getXp())));

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(LadderActivity.this, TeamLadderActivity.class);
                        intent.putExtra("team_id", standing.getTeamId());
                        // The ladder id is read from mResponse when the row is tapped, so after a
                        // reload it comes from the latest response.
                        intent.putExtra("ladder_id", mResponse.getLadder().getId());
                        startActivity(intent);
                    }
                });

                mStandingsContainer.addView(v);

            }

        } else {
            // With no standings the list is hidden and a message naming the season and year is
            // shown instead.
            mStandingsWrapper.setVisibility(View.GONE);
            mNoStandings.setText(getString(R.string.ladder_no_standings_format, StringUtil.capitalizeFirstLetter(response.getLaddersSeason()), response.getSeasonYear()));
            mNoStandings.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setDarkToolbar() {
        super.setDarkToolbar();
        setDarkStatusBar();
        // The title block shows only while the toolbar is dark.
        mToolbarTitleWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTransparentToolbar() {
        super.setTransparentToolbar();
        setTransparentStatusBar();
        // INVISIBLE rather than GONE keeps the title block's space in the toolbar layout while it
        // is hidden.
        mToolbarTitleWrapper.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.toggle_drawer)
    void onToggleDrawerClick() {
        if(mDrawer != null)
            mDrawer.toggleDrawer(true);
    }

    @OnClick(R.id.back_arrow)
    void onBackArrowClick() {
        onBackPressed();
    }

    /**
     * Holds the views of one standings row; a new one is built per row in loadStandings and used
     * only while that row is filled in.
     */
    class StandingViewHolder {
        @BindView(R.id.standing_position)
        TextView mPosition;
        @BindView(R.id.position_suffix)
        TextView mPositionSuffix;
        @BindView(R.id.avatar)
        RoundedImageView mAvatar;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.streak)
        TextView mStreak;
        @BindView(R.id.wins)
        TextView mWins;
        @BindView(R.id.loses)
        TextView mLoses;
        @BindView(R.id.xp)
        TextView mXp;

        StandingViewHolder(View itemView) {
            // Fills the fields above from the row view by their ids.
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed on to BuyCreditsModal, opened from the join flow of this screen.
        EventBus.getDefault().post(new ActivityResultEvent(requestCode, resultCode, data));
        // Any EventBus subscriber registered at this moment receives the result before the
        // superclass handles it.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
