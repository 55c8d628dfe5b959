/*
 * Lets a team accept a ladder match challenge: the user moves eligible team members into the match
 * roster, optionally picks a map for each slot, ticks the rules box, and sends the acceptance
 * through the injected presenter. onCreate binds the views and injects the presenter before
 * attaching it, and it reads the intent extras before initUI, which needs both the views and the
 * extras. Two adapters hold the roster, and their listeners move a member from one list to the
 * other and then recheck whether the accept button may be enabled. Map rows are inflated at
 * runtime, and each slot's index is also the request code of its picker activity, so
 * onActivityResult can write the choice back into mMapSelections and mMapViews. When
 * onAcceptChallengeSuccess is called back, the activity opens the match screen and closes itself.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.ladder.DaggerMatchChallengeComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.MatchChallengeModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.MatchChallengePresenter;
import com.telnonor.gb.standard.mvp.view.match_challenge.MatchChallengeView;
import com.telnonor.gb.standard.network.model.CompetitionType;
import com.telnonor.gb.standard.network.model.competition.ChallengeTemplate;
import com.telnonor.gb.standard.network.model.ladder.challenge.AcceptChallengePayload;
import com.telnonor.gb.standard.network.model.ladder.challenge.MapSelection;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamMember;
import com.telnonor.gb.standard.network.model.match.MapMode;
import com.telnonor.gb.standard.network.model.match.Match;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.CreateMatchChallengeResponse;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.match.MatchActivity;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.ui.adapters.ladder.MatchRosterAdapter;
import com.telnonor.gb.standard.ui.adapters.ladder.TeamMembersAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LadderAddRosterActivity extends BaseActivity implements MatchChallengeView {

    /**
     * Intent extra keys for this screen; onCreate throws if the CHALLENGE or TEAM_INFO extra is
     * missing.
     */
    public static final String LADDER_NAME = "ladder_name";
    public static final String CHALLENGE = "challenge";
    public static final String CHALLENGE_TEMPLATE = "challenge_template";
    public static final String TEAM_INFO = "team_info";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.toolbar_subtitle) TextView mToolbarSubtitle;
    @BindView(R.id.roster) RecyclerView mRosterList;
    @BindView(R.id.team_members) RecyclerView mTeamMembersList;
    @BindView(R.id.map_container) LinearLayout mMapContainer;
    @BindView(R.id.scroll_view) NestedScrollView mScrollView;
    @BindView(R.id.rules_checkbox) GamebattlesCheckBox mRulesCheckBox;
    @BindView(R.id.accept_match_challenge) Button mAcceptMatchChallengeBtn;

    @Inject MatchChallengePresenter mChallengePresenter;

    MatchRosterAdapter mMatchRosterAdapter;
    TeamMembersAdapter mTeamMembersAdapter;

    private String mLadderName;
    private LadderChallengeRecord mChallenge;
    private ChallengeTemplate mChallengeTemplate;
    private TeamInfoResponse mTeamInfo;

    /**
     * Parallel arrays indexed by map slot, both sized in initMaps and left null when no map choice
     * is offered; a null entry in mMapSelections means no map is picked for that slot yet.
     */
    private MapViewHolder[] mMapViews;
    private MapMode[] mMapSelections;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ladder_add_match_roster);
        ButterKnife.bind(this);
        initDagger();
        // attachView needs the presenter that initDagger has just injected.
        mChallengePresenter.attachView(this);

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
        setScrollOffset(16);
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));

        final Intent intent = getIntent();
        mLadderName = intent.getStringExtra(LADDER_NAME);
        mChallenge = intent.getParcelableExtra(CHALLENGE);
        mChallengeTemplate = intent.getParcelableExtra(CHALLENGE_TEMPLATE);
        mTeamInfo = intent.getParcelableExtra(TEAM_INFO);
        // Fails fast when a required extra is missing, because the toolbar subtitle and the roster
        // setup below dereference both.
        if (mChallenge == null || mTeamInfo == null) {
            throw new IllegalArgumentException("challenge == null || teamInfo == null");
        }

        mToolbarSubtitle.setText(mTeamInfo.getTeam().getName());
        // Every tick or untick of the rules box re-evaluates whether the accept button can be
        // enabled.
        mRulesCheckBox.setOnCheckedChangeListener((v, isChecked) -> checkRequirements());
        initUI();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mChallengePresenter.detachView();
    }

    private void initDagger() {
        DaggerMatchChallengeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .contextModule(new ContextModule(this))
                .matchChallengeModule(new MatchChallengeModule())
                .build().inject(this);
    }

    private void initUI() {
        initRosterLists();
        initMaps();
    }

    private void initRosterLists() {
        // One decoration instance is shared by both lists: white_5 divider lines inset by two grid
        // units on each side.
        final RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white_5)
                .sizeResId(R.dimen.line_height)
                .marginResId(R.dimen.two_grid_units, R.dimen.two_grid_units)
                .build();

        final RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(500);
        itemAnimator.setRemoveDuration(500);

        mRosterList.setLayoutManager(new LinearLayoutManager(this));
        mRosterList.addItemDecoration(itemDecoration);

        mTeamMembersList.setLayoutManager(new LinearLayoutManager(this));
        mTeamMembersList.addItemDecoration(itemDecoration);

        // The roster starts with the players already on the challenge, and removing one sends that
        // member back to the team list.
        mMatchRosterAdapter = new MatchRosterAdapter(mChallenge.getChallenge().getPlayers(), this);
        mMatchRosterAdapter.setOnTeamMemberRemoveListener((teamMember) -> {
            mMatchRosterAdapter.removeTeamMember(teamMember);
            mTeamMembersAdapter.addTeamMember(teamMember);
            checkRequirements();
        });

        mTeamMembersAdapter = new TeamMembersAdapter(filterMembers(mTeamInfo.getTeamMembers()), this);
        mTeamMembersAdapter.setOnAddTeamMemberListener((teamMember -> {
            // A tap on a team member is ignored once the roster reports it has enough members, so
            // the roster cannot grow past that point through this list.
            if (!mMatchRosterAdapter.hasEnoughMembers()) {
                mTeamMembersAdapter.removeTeamMember(teamMember);
                mMatchRosterAdapter.addTeamMember(teamMember);
                checkRequirements();
            }
        }));

        mRosterList.setAdapter(mMatchRosterAdapter);
        mTeamMembersList.setAdapter(mTeamMembersAdapter);
        mRosterList.setItemAnimator(itemAnimator);
        // An item animator reports to one list only, so the members list gets its own.
        final RecyclerView.ItemAnimator membersAnimator = new DefaultItemAnimator();
        membersAnimator.setAddDuration(500);
        membersAnimator.setRemoveDuration(500);
        mTeamMembersList.setItemAnimator(membersAnimator);
    }

    /**
     * Keeps only members whose status is exactly ELIGIBLE; a null status fails the equals check
     * and is dropped, and an empty input gives an empty list.
     */
    private List<TeamMember> filterMembers(List<TeamMember> teamMembers) {
        List<TeamMember> filtered = new ArrayList<>();
        for (final TeamMember teamMember : teamMembers) {
            if ("ELIGIBLE".equals(teamMember.getStatus())) {
                filtered.add(teamMember);
            }
        }

        return filtered;
    }

    private void initMaps() {
        // Map choices are offered only to premium teams on a custom-mapset template with other
        // than one game. The slot count is (games - 1) / 2 with integer division, so 5 games give
        // 2 slots, 3 games give 1, and 2 games give 0, which leaves empty arrays and adds no rows.
        if (mTeamInfo.isPremium() && mChallengeTemplate.isCustomMapset() && mChallenge.getChallenge().getGames() != 1) {
            final int maps = (int)(mChallenge.getChallenge().getGames() - 1) / 2;
            mMapSelections = new MapMode[maps];
            mMapViews = new MapViewHolder[maps];
            // Falls back to 0 when the challenge has no mapset; the value is passed to the picker
            // as the mapset_id extra.
            final long mapsetId = mChallenge.getChallenge().mapsetExists()
                    ? mChallenge.getChallenge().getMapset().getId()
                    : 0;

            final LayoutInflater inflater = LayoutInflater.from(this);
            int i = 0;
            while (i < maps) {
                final View view = inflater.inflate(R.layout.item_map_select, mMapContainer, false);
                final MapViewHolder holder = new MapViewHolder(view);

                // The pre-increment makes the label number 1-based while mapIndex is the 0-based
                // slot; with two slots, the labels get 1 and 2 and the indices are 0 and 1.
                final String label = getString(R.string.map_label_format, ++i);
                holder.mLabel.setText(label);

                final int mapIndex = i - 1;
                // The listener reads mMapSelections when clicked, so the picker opens with the
                // slot's current choice, and the slot index is used as the request code that
                // onActivityResult maps back to this row.
                holder.mMapItem.setOnClickListener((v) -> {
                    final Intent intent = new Intent(this, MapSelectionActivity.class);
                    intent.putExtra("title", label);
                    intent.putExtra("ladder_id", mChallenge.getChallenge().getLadderId());
                    intent.putExtra("mapset_id", mapsetId);
                    intent.putExtra("selected_item", mMapSelections[mapIndex]);
                    startActivityForResult(intent, mapIndex);
                });

                mMapViews[mapIndex] = holder;
                mMapContainer.addView(view);
            }
        }
    }

    private void checkRequirements() {
        // Enables accept only when the rules box is ticked and the roster adapter reports enough
        // members; it runs after every roster move and every checkbox change.
        mAcceptMatchChallengeBtn.setEnabled(mRulesCheckBox.isChecked() && mMatchRosterAdapter.hasEnoughMembers());
    }

    @OnClick(R.id.back_arrow)
    void onBackArrowClick() {
        onBackPressed();
    }

    @OnClick(R.id.read_match_rules)
    void onReadMatchRulesClick() {
        final Intent intent = new Intent(this, RulesActivity.class);
        intent.putExtra("competition_id", mChallenge.getChallenge().getLadderId());
        intent.putExtra("competition_type", CompetitionType.LADDER);
        intent.putExtra("competition_name", mLadderName);
        startActivity(intent);
    }

    @OnClick(R.id.accept_match_challenge)
    void onAcceptMatchChallengeClick() {
        // The roster is sent as member ids in the roster adapter's order.
        final AcceptChallengePayload.Builder builder = new AcceptChallengePayload.Builder()
                .acceptingTeamId(mTeamInfo.getTeam().getId())
                .roster(getRosterIds());

        final List<MapSelection> mapSelections = getMapSelections();
        // Maps are added only when map slots exist; otherwise the payload is built without them.
        if (mapSelections != null) {
            builder.maps(mapSelections);
        }

        mChallengePresenter.acceptMatchChallenge(mChallenge.getChallenge().getId(), builder.build());
    }

    @Nullable
    private List<MapSelection> getMapSelections() {
        // Returns null rather than an empty list, which tells the caller that no map slots were
        // created.
        if (mMapSelections == null) {
            return null;
        }

        final List<MapSelection> mapSelections = new ArrayList<>(mMapSelections.length);
        // Unpicked slots are skipped, but each selection keeps its slot index i, so if only slot 1
        // of two is picked, the list holds one MapSelection with index 1.
        for (int i = 0; i < mMapSelections.length; i++) {
            final MapMode mapMode = mMapSelections[i];
            if (mapMode != null) {
                mapSelections.add(MapSelection.from(i, mapMode.getMap().getId(), mapMode.getMode().getId()));
            }
        }

        return mapSelections;
    }

    private List<Long> getRosterIds() {
        final List<Long> roster = new ArrayList<>();
        for (TeamMember teamMember : mMatchRosterAdapter.getRoster()) {
            roster.add(teamMember.getId());
        }

        return roster;
    }

    @Override public void onCreateChallengeSuccess(CreateMatchChallengeResponse body) {
        //do nothing
    }

    @Override public void onDeleteChallengeSuccess(long challengeId) {
        //do nothing
    }

    @Override public void onAcceptChallengeSuccess(Match match) {
        final Intent intent = new Intent(this, MatchActivity.class);
        intent.putExtra("match_id", match.getId());
        startActivity(intent);

        // finish() removes this screen from the back stack, so going back from the match screen
        // does not return to the roster form.
        finish();

        Toast.makeText(this, getString(R.string.accept_match_challenge_success), Toast.LENGTH_SHORT).show();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes inside the slot range are treated as map results; a result without
        // data leaves the slot and its text unchanged.
        if (requestCode >= 0 && requestCode < mMapSelections.length) {
            if (data == null) {
                return;
            }

            final MapMode selected = data.getParcelableExtra("selected_item");
            // A null selected_item clears the slot and shows the not-selected text, so that slot
            // is left out of the payload.
            mMapSelections[requestCode] = selected;
            mMapViews[requestCode].mMapName.setText(
                    selected == null ? getString(R.string.not_selected) : selected.getTitle()
            );
        }
    }

    /**
     * Holds the views of one inflated map row; ButterKnife fills its fields from the row view
     * passed in, not from the activity layout.
     */
    class MapViewHolder {

        @BindView(R.id.label) TextView mLabel;
        @BindView(R.id.map_item) LinearLayout mMapItem;
        @BindView(R.id.map_name) TextView mMapName;

        MapViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
