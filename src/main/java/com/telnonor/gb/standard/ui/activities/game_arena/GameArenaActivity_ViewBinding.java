/*
 * Connects a GameArenaActivity, or a subclass of it, to its inflated layout. The constructor looks
 * up eighteen views by id and stores them in the activity's fields, then wires seven clickable
 * views to the activity's click handlers. unbind reverses both steps. The seven click views are
 * kept in this binding's own private fields rather than the activity's, so unbind can detach their
 * listeners later. unbind must follow the constructor and run once, since it calls methods on
 * those fields before nulling them.
 */
package com.telnonor.gb.standard.ui.activities.game_arena;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

/**
 * The type parameter lets one binding serve subclasses of GameArenaActivity, with target typed as
 * the subclass.
 */
public class GameArenaActivity_ViewBinding<T extends GameArenaActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public GameArenaActivity_ViewBinding(final T target, View source) {
        // The base binding handles its part of target before the fields below are set.
        super(target, source);

        // Each lookup searches source by id and casts to the given class. If the id is absent or
        // the view has another type, ButterKnife throws with the quoted field name in the message,
        // so a layout that drops one of these ids fails at bind time rather than later through a
        // null field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
        target.mToolbarTitleWrapper = Utils.findRequiredViewAsType(source, R.id.toolbar_title_wrapper, "field 'mToolbarTitleWrapper'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mHeroImage = Utils.findRequiredViewAsType(source, R.id.hero_image, "field 'mHeroImage'", ImageView.class);
        target.mHeroSpinner = Utils.findRequiredViewAsType(source, R.id.hero_spinner, "field 'mHeroSpinner'", ProgressBar.class);
        target.mGameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'mGameName'", TextView.class);
        target.mGamePublisher = Utils.findRequiredViewAsType(source, R.id.game_publisher, "field 'mGamePublisher'", TextView.class);
        target.mPlatformNicknameTv = Utils.findRequiredViewAsType(source, R.id.platform_nickname, "field 'mPlatformNicknameTv'", TextView.class);
        target.mPlatformIcon = Utils.findRequiredViewAsType(source, R.id.platform_icon, "field 'mPlatformIcon'", ImageView.class);
        target.mLaddersCount = Utils.findRequiredViewAsType(source, R.id.ladders_count, "field 'mLaddersCount'", TextView.class);
        target.mTournamentsCount = Utils.findRequiredViewAsType(source, R.id.tournaments_count, "field 'mTournamentsCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCompetitionsLabel = Utils.findRequiredViewAsType(source, R.id.competitions_label, "field 'mCompetitionsLabel'", TextView.class);
        target.mTournamentsContainer = Utils.findRequiredViewAsType(source, R.id.tournaments_container, "field 'mTournamentsContainer'", LinearLayout.class);
        target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'mEmptyState'", LinearLayout.class);
        target.mEmptyStateText = Utils.findRequiredViewAsType(source, R.id.empty_state_text, "field 'mEmptyStateText'", TextView.class);

        // One local is reused for every click target. After each lookup it is also copied to a
        // field so unbind can reach the same view again.
        View view;
        view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
        backArrowView = view;
        // DebouncingOnClickListener forwards clicks to doClick but ignores clicks that arrive in
        // quick succession, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final in the constructor so the anonymous listener can capture it, and
                // the handler is called with no view argument.
                target.onBackArrowClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.platform_wrapper, "method 'onPlatformClick'");
        platformWrapperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlatformClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.toggle_drawer, "method 'onToggleDrawerClick'");
        toggleDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToggleDrawerClick();
            }
        });
        // The ladders row and its info icon get separate handlers; tournaments and
        // tournaments_info below follow the same pattern.
        view = Utils.findRequiredView(source, R.id.ladders, "method 'onLaddersClick'");
        laddersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLaddersClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ladders_info, "method 'onLaddersInfoClick'");
        laddersInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLaddersInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tournaments, "method 'onTournamentsClick'");
        tournamentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTournamentsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tournaments_info, "method 'onTournamentsInfoClick'");
        tournamentsInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTournamentsInfoClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind() so the clears below do not depend on
        // what the base class does with this.target.
        T target = this.target;

        super.unbind();

        // Nulling the activity's view fields lets the view tree be released while the activity
        // object may still be alive. Any later use of these fields then fails with a
        // NullPointerException instead of touching stale views.
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mToolbarSubtitle = null;
        target.mToolbarTitleWrapper = null;
        target.mScrollView = null;
        target.mHeroImage = null;
        target.mHeroSpinner = null;
        target.mGameName = null;
        target.mGamePublisher = null;
        target.mPlatformNicknameTv = null;
        target.mPlatformIcon = null;
        target.mLaddersCount = null;
        target.mTournamentsCount = null;
        target.mRecyclerView = null;
        target.mCompetitionsLabel = null;
        target.mTournamentsContainer = null;
        target.mEmptyState = null;
        target.mEmptyStateText = null;

        // Each listener is removed before its field is cleared because the listener holds target
        // and would otherwise keep the activity reachable from the view.
        backArrowView.setOnClickListener(null);
        backArrowView = null;
        platformWrapperView.setOnClickListener(null);
        platformWrapperView = null;
        toggleDrawerView.setOnClickListener(null);
        toggleDrawerView = null;
        laddersView.setOnClickListener(null);
        laddersView = null;
        laddersInfoView.setOnClickListener(null);
        laddersInfoView = null;
        tournamentsView.setOnClickListener(null);
        tournamentsView = null;
        tournamentsInfoView.setOnClickListener(null);
        tournamentsInfoView = null;
    }

    /**
     * These views are held only so unbind can detach their click listeners; the activity has no
     * fields for these seven views.
     */
    private View backArrowView;
    private View platformWrapperView;
    private View toggleDrawerView;
    private View laddersView;
    private View laddersInfoView;
    private View tournamentsView;
    private View tournamentsInfoView;
}
