/*
 * Screen where a team builds a ladder match challenge. The team's eligible members move between an
 * available list and a roster capped at the request's player count, and optional map slots are
 * filled through MapSelectionActivity. The create button is enabled once the rules box is checked
 * and the roster is full. onCreate reads the request, ladder title, team info, template and ladder
 * id from the intent before building the lists and map rows, since both depend on them. On create,
 * map picks and roster ids are written into the request and passed to the injected presenter,
 * whose success callback returns to LadderActivity.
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
import com.telnonor.gb.standard.network.model.ladder.challenge.MapSelection;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamInfoResponse;
import com.telnonor.gb.standard.network.model.ladder.team_info.TeamMember;
import com.telnonor.gb.standard.network.model.match.MapMode;
import com.telnonor.gb.standard.network.model.match.Match;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.CreateMatchChallengeResponse;
import com.telnonor.gb.standard.network.model.match.new_match_challenge.NewMatchChallengeRequest;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.activities.rules.RulesActivity;
import com.telnonor.gb.standard.ui.adapters.ladder.MatchRosterAdapter;
import com.telnonor.gb.standard.ui.adapters.ladder.TeamMembersAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.NestedScrollViewAdapter;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements MatchChallengeView so the presenter can report back; of the three callbacks, only the
 * create-success one acts here.
 */
public class RosterMatchChallengeActivity extends BaseActivity implements MatchChallengeView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.roster)
    RecyclerView mRosterList;
    @BindView(R.id.team_members)
    RecyclerView mTeamMembersList;
    @BindView(R.id.map_container)
    LinearLayout mMapContainer;
    @BindView(R.id.rules_checkbox)
    GamebattlesCheckBox mRulesCheckBox;
    @BindView(R.id.create_match_challenge)
    Button mCreateMatchChallengeBtn;

    /**
     * Both are created in initRosterLists, and each one's listener calls the other, so both must
     * exist before any row is tapped.
     */
    MatchRosterAdapter mMatchRosterAdapter;
    TeamMembersAdapter mTeamMembersAdapter;

    @Inject MatchChallengePresenter mChallengePresenter;

    /**
     * Filled from intent extras in onCreate; mLadderId is -1 when the extra is absent.
     */
    private NewMatchChallengeRequest mRequest;
    private String mLadderTitle;
    private TeamInfoResponse mTeamInfo;
    private ChallengeTemplate mChallengeTemplate;
    private long mLadderId;

    /**
     * Parallel arrays indexed by map slot: the chosen MapMode, which is null until picked, and the
     * row showing it. Both stay null when initMaps' condition fails.
     */
    private MapMode[] mMapSelections;
    private MapViewHolder[] mMapViews;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view comes first so that the bind below can find the ids it looks up.
        setContentView(R.layout.activity_roster_match_challenge);
        ButterKnife.bind(this);
        // Injection has to precede attachView, which would otherwise be called on a null
        // presenter.
        initDagger();
        mChallengePresenter.attachView(this);

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
        setScrollOffset(16.0F);
        mScrollView.setOnScrollChangeListener(new NestedScrollViewAdapter(this));

        final Intent intent = getIntent();
        // Extras are read before initUI because initRosterLists and initMaps dereference mRequest,
        // mTeamInfo and mChallengeTemplate.
        mRequest = intent.getParcelableExtra("new_match_challenge_req");
        mLadderTitle = intent.getStringExtra("title");
        mTeamInfo = intent.getParcelableExtra("team_data");
        mChallengeTemplate = intent.getParcelableExtra("challenge_template");
        mLadderId = intent.getLongExtra("ladder_id", -1);

        mToolbarSubtitle.setText(String.format(getString(R.string.ladder_title_format), mLadderTitle));
        // Toggling the box re-evaluates the create button. Until the first toggle or member move,
        // the button keeps its state from the layout.
        mRulesCheckBox.setOnCheckedChangeListener((checkbox, isChecked) -> checkRequirements());

        initUI();
    }

    private void initDagger() {
        DaggerMatchChallengeComponent.builder()
            .applicationComponent(getApplicationComponent())
            .contextModule(new ContextModule(this))
            .matchChallengeModule(new MatchChallengeModule())
            .build()
            .inject(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mChallengePresenter.detachView();
    }

    private void initUI() {
        initRosterLists();
        initMaps();
    }

    private void initRosterLists() {
        final RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
            .colorResId(R.color.white_5)
            .sizeResId(R.dimen.line_height)
            .marginResId(R.dimen.two_grid_units, R.dimen.two_grid_units)
            .build();

        // The 500 ms add and remove durations make a member visibly move between the two lists.
        // The same divider instance is given to both lists.
        final RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(500);
        itemAnimator.setRemoveDuration(500);

        mRosterList.setLayoutManager(new LinearLayoutManager(this));
        mRosterList.addItemDecoration(divider);
        mTeamMembersList.setLayoutManager(new LinearLayoutManager(this));
        mTeamMembersList.addItemDecoration(divider);

        // The roster's capacity is the request's player count, narrowed to int.
        mMatchRosterAdapter = new MatchRosterAdapter((int)mRequest.getPlayers(), this);
        // Taking a member off the roster returns them to the available list and rechecks the
        // button, because the roster can no longer be full.
        mMatchRosterAdapter.setOnTeamMemberRemoveListener(teamMember -> {
            mMatchRosterAdapter.removeTeamMember(teamMember);
            mTeamMembersAdapter.addTeamMember(teamMember);
            checkRequirements();
        });
        // Only eligible members are offered for the roster.
        mTeamMembersAdapter = new TeamMembersAdapter(filterMembers(mTeamInfo.getTeamMembers()), this);
        mTeamMembersAdapter.setOnAddTeamMemberListener(teamMember -> {
            // Taps are ignored once the roster is full, so it never exceeds its capacity. For
            // example, with 4 players and 4 already placed, tapping a fifth member does nothing.
            if (!mMatchRosterAdapter.hasEnoughMembers()) {
                mTeamMembersAdapter.removeTeamMember(teamMember);
                mMatchRosterAdapter.addTeamMember(teamMember);
                checkRequirements();
            }
        });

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
     * Keeps members whose status is exactly "ELIGIBLE", in their original order. Because equals is
     * called on the literal, a null status is simply excluded. An empty input gives an empty list.
     */
    private List<TeamMember> filterMembers(List<TeamMember> teamMembers) {
        final List<TeamMember> filteredTeamMembers = new ArrayList<>();
        for (TeamMember item : teamMembers) {
            if ("ELIGIBLE".equals(item.getStatus())) filteredTeamMembers.add(item);
        }
        return filteredTeamMembers;
    }

    private void initMaps() {
        // Map slots exist only for a premium team whose template has a custom mapset and whose
        // request is for more than one game.
        if (mTeamInfo.isPremium() && mChallengeTemplate.isCustomMapset() && mRequest.getGames() != 1) {
            // Only half of the games beyond the first one get a selectable map
            final int mapsCount = (int) (mRequest.getGames() - 1) / 2;
            mMapSelections = new MapMode[mapsCount];
            mMapViews = new MapViewHolder[mapsCount];
            final long mapsetId = mRequest.getMapsetId();
            final LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < mapsCount; i++) {
                // The row is inflated without attaching and is added to the container at the end
                // of the loop, so rows appear in slot order.
                View view = inflater.inflate(R.layout.item_map_select, mMapContainer, false);
                MapViewHolder holder = new MapViewHolder(view);
                final String label = getString(R.string.map_label_format, i + 1);
                holder.mLabel.setText(label);
                // A copy of i, because the lambda needs an effectively final value.
                final int finalI = i;

                // The map index doubles as the request code for the selection result
                holder.mMapItem.setOnClickListener(v -> {
                    final Intent intent = new Intent(this, MapSelectionActivity.class);
                    intent.putExtra("title", label);
                    intent.putExtra("ladder_id", mLadderId);
                    intent.putExtra("mapset_id", mapsetId);
                    // Passes the slot's current pick to the picker; it is null before the first
                    // choice.
                    intent.putExtra("selected_item", mMapSelections[finalI]);
                    startActivityForResult(intent, finalI);

                });
                mMapViews[i] = holder;
                mMapContainer.addView(view);
            }
        }
    }

    private void checkRequirements() {
        // Both conditions are required: the rules are accepted and the roster is full.
        mCreateMatchChallengeBtn.setEnabled(mRulesCheckBox.isChecked() && mMatchRosterAdapter.hasEnoughMembers());
    }

    @OnClick(R.id.back_arrow)
    void onBackArrowClick() {
        onBackPressed();
    }

    @OnClick(R.id.read_match_rules)
    void onReadMatchRulesClick() {
        final Intent intent = new Intent(this, RulesActivity.class);
        intent.putExtra("competition_id", mLadderId);
        intent.putExtra("competition_type", CompetitionType.LADDER);
        // Same title format as the toolbar subtitle.
        intent.putExtra("competition_name", String.format(getString(R.string.ladder_title_format), mLadderTitle));
        startActivity(intent);
    }

    @OnClick(R.id.create_match_challenge)
    void onCreateMatchChallenge() {
        // getMapSelections returns null when no map slots were set up, which leaves the request's
        // maps as they came in the intent. The roster list is never null, so the roster is always
        // replaced.
        List<MapSelection> mapSelections = getMapSelections();
        List<Long> roster = getRosterIds();
        if (mapSelections != null) mRequest.setMaps(getMapSelections());
        if (roster != null) mRequest.setRoster(getRosterIds());
        mChallengePresenter.createMatchChallenge(mRequest);
    }

    @Nullable
    private List<MapSelection> getMapSelections() {
        List<MapSelection> mapSelections = null;
        if (mMapSelections != null) {
            mapSelections = new ArrayList<>(mMapSelections.length);
            for (int i = 0; i < mMapSelections.length; i++) {
                MapMode mapMode = mMapSelections[i];
                if (mapMode != null) {
                    mapSelections.add(MapSelection.from(i, mapMode.getMap().getId(), mapMode.getMode().getId()));
                }
            }
        }
        return mapSelections;
    }

    /**
     * Collects the roster members' ids in the adapter's order; the list is empty if nobody was
     * added.
     */
    private List<Long> getRosterIds() {
        final List<TeamMember> roster = mMatchRosterAdapter.getRoster();
        final List<Long> ids = new ArrayList<>();
        for (TeamMember item : roster) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Override public void onCreateChallengeSuccess(CreateMatchChallengeResponse body) {
        Intent intent = new Intent(getApplicationContext(), LadderActivity.class);
        intent.putExtra("ladder_id", mLadderId);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing LadderActivity in the
        // task, and finish then removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override public void onDeleteChallengeSuccess(long id) {

    }

    @Override public void onAcceptChallengeSuccess(Match body) {

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes are map slot indexes, so this range check accepts only results from the
        // map picker. A null data intent leaves the slot unchanged, while a null selection clears
        // it and shows the not-selected text.
        if (requestCode >= 0 && requestCode < mMapSelections.length) {
            if (data != null) {
                MapMode selectedMap = data.getParcelableExtra("selected_item");
                mMapSelections[requestCode] = selectedMap;
                mMapViews[requestCode].mMapName.setText(selectedMap == null ? getString(R.string.not_selected)
                    : selectedMap.getTitle());
            }
        }
    }

    /**
     * Holds the views of one inflated map row.
     */
    class MapViewHolder {
        @BindView(R.id.label)
        TextView mLabel;
        @BindView(R.id.map_item)
        LinearLayout mMapItem;
        @BindView(R.id.map_name)
        TextView mMapName;

        MapViewHolder(View view) {
            // Fills the three fields from the row view through the MapViewHolder binding.
            ButterKnife.bind(this, view);
        }
    }
}
