/*
 * Lists a player's badges in a four-column grid, grouped into first, second and third place and
 * other sections. onCreate reads the player id and login from the intent extras, injects and
 * attaches the presenter, and requests achievements for that id. The presenter answers through
 * onGetAchievements, where generateAwards groups the awards and fills the tag list and
 * string-resource map that the adapter needs. onProfileData and onProfileDataUpdated come from the
 * view interface and do nothing here.
 */
package com.telnonor.gb.standard.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.DaggerProfileDataComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ProfileDataModule;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;
import com.telnonor.gb.standard.mvp.view.ProfileDataView;
import com.telnonor.gb.standard.network.model.profile_data.ProfileResponse;
import com.telnonor.gb.standard.network.model.profile_data.achievements.Award;
import com.telnonor.gb.standard.ui.adapters.profile.AllBadgesAdapter;
import com.telnonor.gb.standard.ui.custom.scroll.adapters.ScrollAwareRecyclerViewAdapter;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class AllBadgesActivity extends BaseActivity implements ProfileDataView {


    /**
     * These tags are searched for as substrings of each award's tag string, and they also key the
     * section map.
     */
    private static final String FIRST = "1st";
    private static final String SECOND = "2nd";
    private static final String THIRD = "3rd";
    private static final String OTHER = "other";

    @BindView(R.id.all_badges_recycler_View)
    ScrollAwareRecyclerView mAllBadgesRecyclerView;

    @BindView(R.id.progress_bar)
    GamebattlesProgressDialog mProgressBar;

    @Inject
    ProfileDataPresenter mPresenter;

    @BindView(R.id.toolbar_username)
    TextView mToolbarUsername;

    @BindView(R.id.edit_account_save)
    TextView mToolbarSave;

    /**
     * Rebuilt on each generateAwards call: mTags holds all four tags in section order, and
     * mTagsForAdapter holds only those tags with at least one award.
     */
    private ArrayList<String> mTags;
    private LinkedHashMap<String, List<Award>> mAwardMap;
    private ArrayList<String> mTagsForAdapter;
    /**
     * Maps a section tag to its title string resource; the ForAdapter copy keeps only the
     * non-empty sections.
     */
    private HashMap<String, Integer> mStringResources;
    private HashMap<String, Integer> mStringResourcesForAdapter;
    private long mMlgId;
    private String mMlgLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_badges);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras the id stays 0 and the login stays null; Bundle.getLong also returns
            // 0 when the key is absent.
            mMlgId = extras.getLong("mlg_id");
            mMlgLogin = extras.getString("mlg-login");
        }
        ButterKnife.bind(this);
        initDagger();
        initToolbar();
        mAllBadgesRecyclerView.setOnScrollChangeListener(new ScrollAwareRecyclerViewAdapter(this));
        mPresenter.attachView(this);
        mPresenter.getAchievements(mMlgId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void initDagger() {
        DaggerProfileDataComponent.builder()
                .profileModule(new ProfileModule(getApplicationContext()))
                .contextModule(new ContextModule(getApplicationContext()))
                .profileDataModule(new ProfileDataModule())
                .build().inject(this);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        showBackArrow();
        hideToolbarTitle();
        initBlurredToolbar();
        if (mToolbarText != null) {
            mToolbarText.setText(getString(R.string.all_badges).toUpperCase());
        }

        mToolbarUsername.setText(mMlgLogin);
        // This screen has no save action, so the toolbar's save text is hidden.
        mToolbarSave.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProfileData(final ProfileResponse response) {

    }

    @Override
    public void onProfileDataUpdated() {

    }

    @Override
    public void onGetAchievements(List<Award> response) {
        // Four columns per row. The span lookup set below takes its sizes from the sectioned
        // adapter, so it has to be installed on this same layout manager.
        GridLayoutManager glm = new GridLayoutManager(getApplicationContext(), 4);
        mAllBadgesRecyclerView.setLayoutManager(glm);
        AllBadgesAdapter allBadgesAdapter =
                new AllBadgesAdapter(generateAwards(response), mTagsForAdapter, getApplicationContext(),
                        getSupportFragmentManager(), mStringResourcesForAdapter);
        mAllBadgesRecyclerView.setAdapter(allBadgesAdapter);
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(allBadgesAdapter, glm);
        glm.setSpanSizeLookup(lookup);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mAllBadgesRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mAllBadgesRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Groups the awards into sections in the order 1st, 2nd, 3rd, other, and returns a
     * LinkedHashMap so that iteration keeps that order. An award joins every place section whose
     * tag appears in its tag string. It joins other when its tags contain "other" or contain none
     * of the three places. Sections with no awards are left out of the map and out of both adapter
     * collections. Example: A "1st", B "team", C "2nd,3rd" gives 1st [A], 2nd [C], 3rd [C], other
     * [B].
     */
    private LinkedHashMap<String, List<Award>> generateAwards(List<Award> awards) {
        mTags = new ArrayList<>();
        mAwardMap = new LinkedHashMap<>();
        mTagsForAdapter = new ArrayList<>();
        mStringResources = new HashMap<>();
        mStringResourcesForAdapter = new HashMap<>();

        mTags.add(FIRST);
        mTags.add(SECOND);
        mTags.add(THIRD);
        mTags.add(OTHER);

        mStringResources.put(FIRST, R.string.first_place);
        mStringResources.put(SECOND, R.string.second_place);
        mStringResources.put(THIRD, R.string.third_place);
        mStringResources.put(OTHER, R.string.other_trophies);

        for (int i = 0; i < mTags.size(); i++) {
            ArrayList<Award> tmpAward = new ArrayList<>();
            for (int j = 0; j < awards.size(); j++) {
                String tags = awards.get(j).getTags();
                // contains is a substring test, so one tag string such as "2nd,3rd" places the
                // award in two sections.
                if (tags.contains(mTags.get(i))) {
                    tmpAward.add(awards.get(j));
                } else if (!tags.contains(FIRST) && !tags.contains(SECOND) && !tags.contains(THIRD)) {
                    if (mTags.get(i).equals(OTHER)) {
                        tmpAward.add(awards.get(j));
                    }
                }
            }
            if (!tmpAward.isEmpty()) {
                mAwardMap.put(mTags.get(i), tmpAward);
                mTagsForAdapter.add(mTags.get(i));
                mStringResourcesForAdapter.put(mTags.get(i), mStringResources.get(mTags.get(i)));
            }
        }
        return mAwardMap;
    }
}
