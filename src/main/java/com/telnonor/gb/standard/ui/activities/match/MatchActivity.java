/*
 * Shows one match. The presenter loads it by id and answers with the response plus a MatchState
 * chosen for it, and onGetMatchSuccess swaps in that state and redraws the screen. The state
 * builds the top and bottom cards and calls back through MatchStateActivity to reload or close.
 * This screen fills the competition card, both rosters and the info rows. Pull to refresh and
 * onRequestReload both request the same id again, and the current state is destroyed when it is
 * replaced and in onDestroy.
 */
package com.telnonor.gb.standard.ui.activities.match;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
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
import com.telnonor.gb.standard.di.components.match.DaggerMatchComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.FragmentManagerModule;
import com.telnonor.gb.standard.di.modules.match.MatchModule;
import com.telnonor.gb.standard.mvp.presenter.impl.match.state.MatchState;
import com.telnonor.gb.standard.mvp.presenter.interfaces.match.MatchPresenter;
import com.telnonor.gb.standard.mvp.view.match.MatchView;
import com.telnonor.gb.standard.network.model.match.Field;
import com.telnonor.gb.standard.network.model.match.MatchFullResponse;
import com.telnonor.gb.standard.network.model.match.MatchTeam;
import com.telnonor.gb.standard.network.model.match.Roster;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.ladder.LadderActivity;
import com.telnonor.gb.standard.ui.activities.tournament.TournamentActivity;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.StringUtil;
import com.telnonor.gb.standard.util.TimeUtils;

import javax.inject.Inject;

/**
 * Match screen for the "match_id" extra. The presenter picks the MatchState for the match status;
 * the state draws the top and bottom cards, this screen the competition, rosters and match info.
 */
public class MatchActivity extends BaseActivity implements MatchView, MatchState.MatchStateActivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.top_view_placeholder)
    FrameLayout mTopViewContainer;
    @BindView(R.id.bottom_view_placeholder)
    FrameLayout mBottomViewContainer;
    @BindView(R.id.competition_card)
    RelativeLayout mCompetitionCard;
    @BindView(R.id.competition_icon)
    ImageView mCompetitionIcon;
    @BindView(R.id.competition_title)
    TextView mCompetitionTitle;
    @BindView(R.id.competition_subtitle)
    TextView mCompetitionSubtitle;
    @BindView(R.id.left_roster_container)
    LinearLayout mLeftRosterContainer;
    @BindView(R.id.right_roster_container)
    LinearLayout mRightRosterContainer;
    @BindView(R.id.match_info_placeholder)
    LinearLayout mMatchInfoContainer;

    @Inject
    MatchPresenter mMatchPresenter;

    /**
     * Holds -1 when the extra is missing. It is set once in onCreate and reused by every reload.
     */
    private long mMatchId;
    /**
     * Stays null until the first successful load, and showError uses that to decide whether to
     * close the screen.
     */
    private MatchState mState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        ButterKnife.bind(this);
        initDagger();

        setSupportActionBar(mToolbar);
        hideToolbarTitle();

        // Swipe refresh uses the same reload path as a state's reload request.
        mSwipeRefreshLayout.setOnRefreshListener(this::onRequestReload);

        mMatchId = getIntent().getLongExtra("match_id", -1);
        // The presenter is attached before the id check, so it is attached even when the screen
        // finishes at once; onDestroy detaches it either way.
        mMatchPresenter.attachView(this);
        // -1 is also the default read above, so a missing extra closes the screen with a toast and
        // sends no request.
        if (mMatchId == -1) {
            Toast.makeText(this, getString(R.string.invalid_data), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            mMatchPresenter.getMatch(mMatchId);
        }
    }

    private void initDagger() {
        // Unlike the other screens, this passes the activity itself to ContextModule, and the
        // fragment manager module gets this activity's support fragment manager.
        DaggerMatchComponent.builder()
                .applicationComponent(getApplicationComponent())
                .matchModule(new MatchModule())
                .contextModule(new ContextModule(this))
                .fragmentManagerModule(new FragmentManagerModule(getSupportFragmentManager()))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMatchPresenter.detachView();
        // mState is null if no load ever succeeded.
        if (mState != null) {
            mState.onDestroy();
        }
    }

    @Override
    public void onGetMatchSuccess(MatchFullResponse response, MatchState matchState) {
        // Each load brings a new state; the previous one lets go of its presenter and this screen.
        if (mState != null) {
            mState.onDestroy();
        }
        mState = matchState;
        // The state gets this screen before its onCreate, so it has its activity from the start.
        mState.setMatchStateActivity(this);
        mState.onCreate();

        mToolbarTitle.setText(TimeUtils.getPrettyPlayTime(response.getPlayTime()));

        initCompetitionCard(response);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Each container is emptied before its card is added, so a reload replaces the cards
        // instead of stacking them.
        mTopViewContainer.removeAllViews();
        mTopViewContainer.addView(mState.generateTopView(inflater, mTopViewContainer));

        // A state hides the container for guests, so a reload starts from visible.
        mBottomViewContainer.setVisibility(View.VISIBLE);
        mBottomViewContainer.removeAllViews();
        mBottomViewContainer.addView(mState.generateBottomView(inflater, mBottomViewContainer));

        // Both sides use the same filler, and each side's rows follow its getRoster() order.
        fillRoster(inflater, mLeftRosterContainer, response.getLeftTeam());
        fillRoster(inflater, mRightRosterContainer, response.getRightTeam());
        fillMatchInfo(inflater, response);
    }

    private void initCompetitionCard(MatchFullResponse response) {
        mCompetitionIcon.setImageResource(response.getMatch().getCompetitionIcon());
        mCompetitionTitle.setText(response.getPublicData().getCompetitionTitle());
        mCompetitionSubtitle.setText(getString(R.string.tournaments_ladders_toolbar_subtitle_format,
                response.getPublicData().getGame().getTitle(),
                response.getPublicData().getPlatform().getNickname()));

        // The id and the match type are copied into finals so the click listener uses the values
        // of this load.
        final long competitionId = response.getPublicData().getCompetitonId();
        final boolean isLadder = response.getMatch().isLadderMatch();
        // Ladder matches open LadderActivity with "ladder_id". All other matches open
        // TournamentActivity with "tournament_id". Both get the same competition id.
        mCompetitionCard.setOnClickListener(v -> {
            Intent intent;
            if (isLadder) {
                intent = new Intent(this, LadderActivity.class);
                intent.putExtra("ladder_id", competitionId);
            } else {
                intent = new Intent(this, TournamentActivity.class);
                intent.putExtra("tournament_id", competitionId);
            }
            startActivity(intent);
        });
    }

    /**
     * Empties the container and adds one row per roster entry, so an empty roster leaves the
     * container empty.
     */
    private void fillRoster(LayoutInflater inflater, LinearLayout container, MatchTeam team) {
        container.removeAllViews();
        for (Roster player : team.getRoster()) {
            View row = inflater.inflate(R.layout.item_match_roster, container, false);
            Glide.with(this)
                    .load(player.getAvatarUrl())
                    .centerCrop()
                    .into((RoundedImageView) row.findViewById(R.id.avatar));
            ((TextView) row.findViewById(R.id.username)).setText(player.getUsername());
            ((TextView) row.findViewById(R.id.gamer_tag)).setText(player.getGamertag());
            container.addView(row);
        }
    }

    /**
     * Adds one row per field from getAllFields(). A field's values go through StringUtil.join with
     * ", " as the separator.
     */
    private void fillMatchInfo(LayoutInflater inflater, MatchFullResponse response) {
        mMatchInfoContainer.removeAllViews();
        for (Field field : response.getAllFields()) {
            View row = inflater.inflate(R.layout.item_match_info, mMatchInfoContainer, false);
            ((TextView) row.findViewById(R.id.field_name)).setText(field.getName());
            ((TextView) row.findViewById(R.id.field_value)).setText(StringUtil.join(field.getValue(), ", "));
            mMatchInfoContainer.addView(row);
        }
    }

    @Override
    public void showLoading() {
        // Pull to refresh shows its own spinner.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            super.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Stops the swipe spinner as well as the base loading view, whichever of the two was
        // showing.
        mSwipeRefreshLayout.setRefreshing(false);
        super.hideLoading();
    }

    @Override
    public void showError(String error) {
        // Loading is hidden first so no spinner stays behind the error modal.
        hideLoading();
        // Without a loaded match there is nothing to show, so closing the error closes the screen.
        ModalUtils.showErrorModal(getSupportFragmentManager(), error, () -> {
            if (mState == null) {
                finish();
            }
        });
    }

    /**
     * Called by the state and by pull to refresh; it reloads the id read in onCreate.
     */
    @Override
    public void onRequestReload() {
        mMatchPresenter.getMatch(mMatchId);
    }

    /**
     * Lets the current state close the screen.
     */
    @Override
    public void onRequestFinish() {
        finish();
    }

    /**
     * Back arrow in this layout's toolbar; it acts like the system back key.
     */
    @OnClick(R.id.back_arrow)
    void onBackArrowClick() {
        onBackPressed();
    }
}
