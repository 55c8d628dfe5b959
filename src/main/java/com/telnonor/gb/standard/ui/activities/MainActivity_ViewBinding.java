/*
 * Binds MainActivity's toolbar views, highlight view and four tab views from a view tree, and
 * detaches them again in unbind. Each tab view is looked up by id, kept in a private field, and
 * given a debouncing click listener that forwards to the matching MainActivity handler. The same
 * four views are gathered again, as LinearLayouts, into the target's mTabs list. unbind mirrors
 * the constructor by clearing the target's fields and removing each listener.
 */
package com.telnonor.gb.standard.ui.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        // The superclass binds the fields inherited from BaseActivity before this class binds its
        // own.
        super(target, source);

        // The description string is used in the error raised when a required view is missing or
        // has the wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_icon, "field 'mToolbarIcon'", ImageView.class);
        target.mActiveTab = Utils.findRequiredViewAsType(source, R.id.active_tab, "field 'mActiveTab'", FrameLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.explore_tab, "method 'onClickExploreTab'");
        exploreTab = view;
        // DebouncingOnClickListener filters rapid repeated taps, so one burst of clicks reaches
        // onClickExploreTab once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickExploreTab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.competitions_tab, "method 'onClickCompetitionsTab'");
        competitionsTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCompetitionsTab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invites_tab, "method 'onClickActivityTab'");
        invitesTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickActivityTab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_tab, "method 'onClickProfileTab'");
        meTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProfileTab(p0);
            }
        });

        // List order matches the id order: explore, competitions, invites, me.
        target.mTabs = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.explore_tab, "field 'mTabs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.competitions_tab, "field 'mTabs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.invites_tab, "field 'mTabs'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.me_tab, "field 'mTabs'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        // The target is held in a local so the field clearing below still has it after
        // super.unbind() runs.
        T target = this.target;

        super.unbind();

        target.mToolbar = null;
        target.mToolbarIcon = null;
        target.mActiveTab = null;
        target.mTabs = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        exploreTab.setOnClickListener(null);
        exploreTab = null;
        competitionsTab.setOnClickListener(null);
        competitionsTab = null;
        invitesTab.setOnClickListener(null);
        invitesTab = null;
        meTab.setOnClickListener(null);
        meTab = null;

    }

    /**
     * Tab views are kept only so unbind can detach their listeners.
     */
    private View exploreTab, competitionsTab, invitesTab, meTab;
}
