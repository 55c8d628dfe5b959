/*
 * Connects a TournamentsActivity to its layout. The constructor stores ten views in the activity's
 * fields and sets click listeners on the two tab labels and the back arrow, and unbind clears all
 * of this again. Each tab label is both a field and a click target, so it is looked up once and
 * used for both.
 */
package com.telnonor.gb.standard.ui.activities.game_arena;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class TournamentsActivity_ViewBinding<T extends TournamentsActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public TournamentsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);

        View view;
        // The description names both the field and the method, so an error for a missing id
        // reports both uses. castView then checks that the same view is a TextView.
        view = Utils.findRequiredView(source, R.id.upcoming, "field 'mUpcoming' and method 'onUpcomingClick'");
        target.mUpcoming = Utils.castView(view, R.id.upcoming, "field 'mUpcoming'", TextView.class);
        // The raw view is also kept in this binding because unbind removes the listener through
        // this field.
        upcomingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpcomingClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.recent, "field 'mRecent' and method 'onRecentClick'");
        target.mRecent = Utils.castView(view, R.id.recent, "field 'mRecent'", TextView.class);
        recentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecentClick();
            }
        });

        // Wrappers, lists and empty texts are bound as fields only. The lists must be
        // ScrollAwareRecyclerView, so a plain RecyclerView under these ids fails the type check.
        target.mUpcomingWrapper = Utils.findRequiredViewAsType(source, R.id.upcoming_wrapper, "field 'mUpcomingWrapper'", FrameLayout.class);
        target.mUpcomingList = Utils.findRequiredViewAsType(source, R.id.upcoming_list, "field 'mUpcomingList'", ScrollAwareRecyclerView.class);
        target.mNoUpcoming = Utils.findRequiredViewAsType(source, R.id.no_upcoming, "field 'mNoUpcoming'", TextView.class);
        target.mRecentWrapper = Utils.findRequiredViewAsType(source, R.id.recent_wrapper, "field 'mRecentWrapper'", FrameLayout.class);
        target.mRecentList = Utils.findRequiredViewAsType(source, R.id.recent_list, "field 'mRecentList'", ScrollAwareRecyclerView.class);
        target.mNoRecent = Utils.findRequiredViewAsType(source, R.id.no_recent, "field 'mNoRecent'", TextView.class);

        // back_arrow is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
        backArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackArrowClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is read before super.unbind() so the clearing below does not depend on what
        // happens to this.target afterward.
        T target = this.target;

        super.unbind();

        target.mToolbar = null;
        target.mToolbarSubtitle = null;
        target.mUpcoming = null;
        target.mRecent = null;
        target.mUpcomingWrapper = null;
        target.mUpcomingList = null;
        target.mNoUpcoming = null;
        target.mRecentWrapper = null;
        target.mRecentList = null;
        target.mNoRecent = null;

        // Listeners come off before the fields are nulled. Each listener holds target, so leaving
        // them set would keep the activity reachable through its views.
        upcomingView.setOnClickListener(null);
        upcomingView = null;
        recentView.setOnClickListener(null);
        recentView = null;
        backArrowView.setOnClickListener(null);
        backArrowView = null;
    }

    /**
     * These fields are kept only so unbind can reach the three click targets.
     */
    private View upcomingView;
    private View recentView;
    private View backArrowView;
}
