/*
 * Runs the main screen with four tabs: a tap swaps a tagged fragment into the fragment placeholder
 * and slides a highlight view under the chosen tab. Each click handler checks login (except
 * explore), then calls showNavigationItem to replace the fragment or scroll it, and setActiveTab
 * to move the highlight. Fragments are tagged with their tab's string resource, and
 * isCurrentFragment compares against that tag to choose between scrolling to top and swapping.
 * initTabsPosition must run before any setActiveTab call, since it computes the x offsets.
 * Activity results are re-posted on the event bus.
 */
package com.telnonor.gb.standard.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.eventbus.ActivityResultEvent;
import com.telnonor.gb.standard.eventbus.ScrollToTopEvent;
import com.telnonor.gb.standard.ui.fragments.BaseFragment;
import com.telnonor.gb.standard.ui.fragments.ExploreFragment;
import com.telnonor.gb.standard.ui.fragments.InvitesFragment;
import com.telnonor.gb.standard.ui.fragments.MyCompetitionsFragment;
import com.telnonor.gb.standard.ui.fragments.ProfileFragment;
import com.telnonor.gb.standard.util.FragmentUtils;
import com.telnonor.gb.standard.util.ModalUtils;
import com.telnonor.gb.standard.util.Util;
import com.telnonor.gb.standard.util.prefs.AuthPrefs;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MainActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_icon) ImageView mToolbarIcon;
    @BindView(R.id.active_tab) FrameLayout mActiveTab;
    /**
     * The four tab containers, in left-to-right order: explore, competitions, invites, me.
     */
    @BindViews({R.id.explore_tab, R.id.competitions_tab, R.id.invites_tab, R.id.me_tab}) List<LinearLayout> mTabs;

    /**
     * Pixel x offsets for the highlight view, one per tab, set by initTabsPosition; they stay 0
     * until it runs.
     */
    int exploreTabX, competitionsTabX, invitesTabX, profileTabX;
    /**
     * Tab codes used by setActiveTab and by the "TAB" intent extra; 0 is kept free to mean the
     * extra is absent.
     */
    private static final int EXPLORE = 1;
    private static final int MY_COMPETITIONS = 2;
    private static final int INVITES = 3;
    private static final int ME = 4;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFullScreenActivity();
        setContentView(R.layout.activity_main);
        // Views must be bound before anything below touches mToolbar or mActiveTab.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        hideToolbarTitle();
        initBlurredToolbar();
        // Offsets are filled here so the setActiveTab calls below animate to real positions rather
        // than 0.
        initTabsPosition();

        // The "TAB" extra picks the starting tab; only MY_COMPETITIONS and EXPLORE have a case, so
        // any other non-zero value matches nothing in the switch.
        int tab = getIntent().getIntExtra("TAB", 0);
        if (tab != 0) {
            switch (tab) {
                case MY_COMPETITIONS:
                    BaseFragment fragment = MyCompetitionsFragment.newInstance();
                    // Each tab fragment reports scrolling back to this activity.
                    fragment.setOnScrollListener(this);
                    // The tag is the tab's title string, which is what isCurrentFragment later
                    // matches.
                    FragmentUtils.initFragmentWithTag(getSupportFragmentManager(),
                            fragment, getString(R.string.my_competitions));
                    setActiveTab(MY_COMPETITIONS);
                    break;
                case EXPLORE:
                    fragment = ExploreFragment.newInstance();
                    fragment.setOnScrollListener(this);
                    FragmentUtils.initFragmentWithTag(getSupportFragmentManager(),
                            fragment, getString(R.string.explore));
                    setActiveTab(EXPLORE);
            }
        } else {
            // No extra: open explore without calling setActiveTab.
            BaseFragment fragment = ExploreFragment.newInstance();
            fragment.setOnScrollListener(this);
            FragmentUtils.initFragmentWithTag(getSupportFragmentManager(),
                    fragment, getString(R.string.explore));
        }
    }

    /**
     * Method for showing active tab at proper place
     * depending on the size of screen
     */
    private void initTabsPosition() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // A quarter of the width, one slot per tab. For example, 1080 px gives a width of 270 and
        // offsets of 0, 270, 540 and 810.
        int tabWidth = screenWidth / 4;

        // The highlight is one slot wide, a fixed dimension tall, and pinned to the bottom of its
        // frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tabWidth,
                (int) getResources().getDimension(R.dimen.seven_and_half_grid_units));
        params.gravity = Gravity.BOTTOM;
        mActiveTab.setLayoutParams(params);

        exploreTabX = 0;
        competitionsTabX = tabWidth;
        invitesTabX = tabWidth * 2;
        profileTabX = tabWidth * 3;
    }

    /**
     * Explore is reachable without login, so it has no login check.
     */
    @OnClick(R.id.explore_tab) void onClickExploreTab(View exploreTabView) {
        showNavigationItem(exploreTabView.getId());
        setActiveTab(EXPLORE);
    }

    @OnClick(R.id.competitions_tab) void onClickCompetitionsTab(View competitionView) {
        // The other three tabs need login; when logged out, a modal titled with the tab name is
        // shown and neither the fragment nor the highlight changes.
        if (!AuthPrefs.isUserLoggedIn(this)) {
            ModalUtils.showNotLoggedInModal(getSupportFragmentManager(), getString(R.string.my_competitions));
        }
        else {
            showNavigationItem(competitionView.getId());
            setActiveTab(MY_COMPETITIONS);
        }
    }

    @OnClick(R.id.invites_tab) void onClickActivityTab(View activityTabView) {
        if (!AuthPrefs.isUserLoggedIn(this)) {
            ModalUtils.showNotLoggedInModal(getSupportFragmentManager(), getString(R.string.invites));
        }
        else {
            showNavigationItem(activityTabView.getId());
            setActiveTab(INVITES);
        }

    }

    @OnClick(R.id.me_tab) void onClickProfileTab(View profileTabView) {
        if (!AuthPrefs.isUserLoggedIn(this)) {
            ModalUtils.showNotLoggedInModal(getSupportFragmentManager(), getString(R.string.me));
        }
        else {
            showNavigationItem(profileTabView.getId());
            setActiveTab(ME);
        }
    }

    /**
     * Starts a decelerating slide of the highlight to the stored offset for the tab; an unknown
     * code leaves it where it is.
     */
    private void setActiveTab(int activeTab) {
        switch (activeTab) {
            case EXPLORE:
                mActiveTab.animate().x(exploreTabX).setInterpolator(new DecelerateInterpolator());
                break;
            case MY_COMPETITIONS:
                mActiveTab.animate().x(competitionsTabX).setInterpolator(new DecelerateInterpolator());
                break;
            case INVITES:
                mActiveTab.animate().x(invitesTabX).setInterpolator(new DecelerateInterpolator());
                break;
            case ME:
                mActiveTab.animate().x(profileTabX).setInterpolator(new DecelerateInterpolator());
                break;
        }
    }

    /**
     * Maps a tab view id to its fragment: re-selecting the current tab posts ScrollToTopEvent, and
     * any other tab replaces the placeholder's fragment under its tag.
     */
    private void showNavigationItem(int viewID) {
        try {
            android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();

            switch (viewID) {
                case R.id.explore_tab:
                    // Going to explore first pops the whole back stack, so explore ends up as the
                    // root. It is also the only tab that passes false for the transaction flag.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // Re-tapping the tab already shown scrolls its list up instead of rebuilding
                    // the fragment.
                    if (isCurrentFragment(getString(R.string.explore))) {
                        EventBus.getDefault().post(new ScrollToTopEvent());
                    }
                    else {
                        BaseFragment fragment = ExploreFragment.newInstance();
                        fragment.setOnScrollListener(this);
                        FragmentUtils.performFragmentTransactionWithDefaultTransitionWithTag(fragmentManager,
                                fragment, false, getString(R.string.explore));
                    }
                    break;

                case R.id.competitions_tab:
                    if (isCurrentFragment(getString(R.string.my_competitions))) {
                        EventBus.getDefault().post(new ScrollToTopEvent());
                    }
                    else {
                        BaseFragment fragment = MyCompetitionsFragment.newInstance();
                        fragment.setOnScrollListener(this);
                        FragmentUtils.performFragmentTransactionWithDefaultTransitionWithTag(fragmentManager,
                                fragment, true, getString(R.string.my_competitions));
                    }
                    break;

                case R.id.invites_tab:
                    if (isCurrentFragment(getString(R.string.invites))) {
                        EventBus.getDefault().post(new ScrollToTopEvent());
                    }
                    else {
                        BaseFragment fragment = InvitesFragment.newInstance();
                        fragment.setOnScrollListener(this);
                        FragmentUtils.performFragmentTransactionWithDefaultTransitionWithTag(fragmentManager,
                                fragment, true, getString(R.string.invites));
                    }
                    break;

                case R.id.me_tab:
                    if (isCurrentFragment(getString(R.string.me))) {
                        EventBus.getDefault().post(new ScrollToTopEvent());
                    }
                    else {
                        BaseFragment fragment = ProfileFragment.newInstance();
                        fragment.setOnScrollListener(this);
                        FragmentUtils.performFragmentTransactionWithDefaultTransitionWithTag(fragmentManager,
                                fragment, true, getString(R.string.me));
                    }
                    break;
            }
        } catch (IllegalStateException exception) {
            Timber.tag(MainActivity.class.getSimpleName()).e(exception.getLocalizedMessage());
        }
    }

    /**
     * Back from any non-explore tab returns to explore and moves the highlight there. On explore,
     * a logged-in user finishes the activity, and a logged-out user is sent to onboarding without
     * this activity finishing.
     */
    @Override public void onBackPressed() {
        if (!isCurrentFragment(getString(R.string.explore))) {
            showNavigationItem(R.id.explore_tab);
            setActiveTab(EXPLORE);
        } else if(isCurrentFragment(getString(R.string.explore)) &&
                AuthPrefs.isUserLoggedIn(getApplicationContext())) {
            finish();
        }
        else if (isCurrentFragment(getString(R.string.explore)) &&
                !AuthPrefs.isUserLoggedIn(getApplicationContext())) {
            Util.startOnBoardingActivity(getApplicationContext());
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Checks the tag of whatever fragment currently sits in the fragment placeholder.
     */
    public boolean isCurrentFragment(String tag) {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        return f.getTag().equals(tag);
    }

    /**
     * Replaces the toolbar icon with a text title; does nothing when the inherited mToolbarText is
     * not bound.
     */
    public void showTextToolbar(String title) {
        if (mToolbarText != null) {
            mToolbarText.setVisibility(View.VISIBLE);
            mToolbarText.setText(title);
            mToolbarIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses showTextToolbar: empties and hides the text and shows the icon again.
     */
    public void hideTextToolbar() {
        if (mToolbarText != null) {
            mToolbarText.setVisibility(View.GONE);
            mToolbarText.setText("");
            mToolbarIcon.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolbarIcon() {
        mToolbarIcon.setVisibility(View.GONE);
    }

    /**
     * The status bar follows the toolbar style, both here and for the transparent style below.
     */
    @Override public void setDarkToolbar() {
        super.setDarkToolbar();
        setDarkStatusBar();
    }

    @Override public void setTransparentToolbar() {
        super.setTransparentToolbar();
        setTransparentStatusBar();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are broadcast on the event bus so subscribed fragments can react before the
        // normal dispatch in super.
        EventBus.getDefault().post(new ActivityResultEvent(requestCode, resultCode, data));
        super.onActivityResult(requestCode, resultCode, data);
    }
}
