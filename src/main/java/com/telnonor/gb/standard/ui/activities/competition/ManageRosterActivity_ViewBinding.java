/*
 * Looks up the roster screen's views in the given root view, stores them in the activity's fields
 * and wires three clickable views to activity methods: the add-member button to onClickSearchBar,
 * the override-lock button to onClickOverrideRosterLock and the back arrow to onBackPress. The
 * base binding runs first, then this class's own lookups. The three clicked views are also kept in
 * private fields so that unbind, after clearing every field it set, can detach their listeners.
 * unbind reads those stored views, so it has to come after the constructor.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

public class ManageRosterActivity_ViewBinding<T extends ManageRosterActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Holds the add-member button so unbind can remove its click listener; the two fields below do
     * the same for the override-lock button and the back arrow.
     */
    private View view2131624213;
    private View view2131624211;
    private View view2131624092;

    @UiThread
    public ManageRosterActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws with the quoted description if the id is missing from the layout or
        // the view is not of the given class, so a layout that drops one of these ids breaks
        // screen creation.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mToolbarTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mToolbarTeamName'", TextView.class);
        target.mRosterRecyclerView = Utils.findRequiredViewAsType(source, R.id.roster_recycler_view, "field 'mRosterRecyclerView'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click handler, so the same view object is cast,
        // stored and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_add_member, "field 'mAddMemberBtn' and method 'onClickSearchBar'");
        target.mAddMemberBtn = Utils.castView(view, R.id.btn_add_member, "field 'mAddMemberBtn'", Button.class);
        view2131624213 = view;
        // DebouncingOnClickListener ignores a click that arrives right after an earlier one, so a
        // quick double tap calls onClickSearchBar once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearchBar();
            }
        });
        target.mMaxMember = Utils.findRequiredViewAsType(source, R.id.max_member, "field 'mMaxMember'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
        target.mOverriddenRosterLockText = Utils.findRequiredViewAsType(source, R.id.overridden_roster_lock_text, "field 'mOverriddenRosterLockText'", TextView.class);
        target.mLockEffectedText = Utils.findRequiredViewAsType(source, R.id.lock_effected_text, "field 'mLockEffectedText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_override_roster_lock, "field 'mOverrideRosterLockBtn' and method 'onClickOverrideRosterLock'");
        target.mOverrideRosterLockBtn = Utils.castView(view, R.id.btn_override_roster_lock, "field 'mOverrideRosterLockBtn'", Button.class);
        view2131624211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOverrideRosterLock();
            }
        });
        // The back arrow is bound only to a method, with no activity field, so this private field
        // is its only reference here.
        view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackPress'");
        view2131624092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured in a local before super.unbind() runs, so the clearing below
        // still reaches this activity.
        T target = this.target;

        super.unbind();

        // After this the activity's view fields read null, so any activity code that uses them
        // after unbind gets null.
        target.mScrollView = null;
        target.mToolbarTeamName = null;
        target.mRosterRecyclerView = null;
        target.mAddMemberBtn = null;
        target.mMaxMember = null;
        target.mSwipeRefreshLayout = null;
        target.mRoot = null;
        target.mOverriddenRosterLockText = null;
        target.mLockEffectedText = null;
        target.mOverrideRosterLockBtn = null;

        // Removing the listeners stops these views from calling back into the activity once it is
        // unbound.
        view2131624213.setOnClickListener(null);
        view2131624213 = null;
        view2131624211.setOnClickListener(null);
        view2131624211 = null;
        view2131624092.setOnClickListener(null);
        view2131624092 = null;
    }
}
