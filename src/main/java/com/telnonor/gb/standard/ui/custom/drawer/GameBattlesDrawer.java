/*
 * Wraps an activity's existing layout in a side navigation drawer as soon as it is built. The
 * first child of the activity's content frame is moved into a new DrawerLayout, next to a
 * scrollable panel holding the supplied items, and that DrawerLayout replaces the content.
 * Settings are gathered by the Builder and copied once in the private constructor, which calls
 * initDrawer right away, so build() has to come after the activity's content view is set. On each
 * item click the item's own listener runs first, then the drawer-wide listener with the item's
 * index, then an optional delayed close.
 */
package com.telnonor.gb.standard.ui.custom.drawer;

import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.Util;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class GameBattlesDrawer {
    /**
     * Milliseconds between an item click and the automatic close when close-on-click is on.
     */
    private static final int DELAY = 50;
    private AppCompatActivity mActivity;
    private DrawerLayout mDrawerLayout;
    private Integer mGravity;
    private int mDrawerWidth;
    @ColorRes private Integer mBackgroundColorRes;
    private boolean mStatusBarOverlay;
    private boolean mNestedDrawerLayouts;
    @ColorRes private Integer mStatusBarOverlayColorRes;
    private boolean mCloseOnClick;
    private List<DrawerItem> mDrawerItems;
    private OnDrawerItemClickListener mDrawerItemClickListener;
    /**
     * The delay timer runs on a new thread, and its result is observed back on the main thread,
     * because DrawerLayout may only be touched on the UI thread.
     */
    private Scheduler mScheduler;

    private GameBattlesDrawer(Builder builder) {
        this.mActivity = builder.mActivity;
        this.mGravity = builder.mGravity;
        this.mDrawerWidth = builder.mDrawerWidth;
        this.mBackgroundColorRes = builder.mBackgroundColorRes;
        this.mStatusBarOverlay = builder.mStatusBarOverlay;
        this.mNestedDrawerLayouts = builder.mNestedDrawerLayouts;
        this.mStatusBarOverlayColorRes = builder.mStatusBarOverlayColorRes;
        this.mCloseOnClick = builder.closeOnClick;
        this.mDrawerItems = builder.mDrawerItems;
        this.mDrawerItemClickListener = builder.mListener;
        this.mScheduler = Schedulers.newThread();
        initDrawer();
    }

    private void initDrawer() {
        //get content view
        ViewGroup contentView = (ViewGroup) mActivity.findViewById(android.R.id.content);

        //get activity main view
        View activityView = contentView.getChildAt(0);

        // Unless nesting is allowed, an existing DrawerLayout at the root is unwrapped: its first
        // child becomes the content, and the old layout is emptied so that child loses its parent;
        // otherwise addView below would throw.
        if (!mNestedDrawerLayouts) {
            //if there was DrawerLayout before, detach content
            if (activityView instanceof DrawerLayout) {
                DrawerLayout oldDrawer = (DrawerLayout) activityView;
                activityView = oldDrawer.getChildAt(0);
                oldDrawer.removeAllViews();
            }
        }
        // Clearing the frame also detaches activityView when it was a direct child, so it can be
        // re-parented.
        contentView.removeAllViews();

        //create drawerLayout
        mDrawerLayout = new DrawerLayout(mActivity);

        //attach content to drawer
        mDrawerLayout.addView(activityView);

        int width;
        // MATCH_PARENT and WRAP_CONTENT pass through unchanged; any other value, such as the
        // default 280, is converted with Util.convertDpToPixel.
        if (mDrawerWidth == ViewGroup.LayoutParams.MATCH_PARENT || mDrawerWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = mDrawerWidth;
        } else {
            width = (int) Util.convertDpToPixel(mDrawerWidth, mActivity);
        }
        // The gravity in these params marks the panel as a drawer on that side; open, close and
        // toggle use the same mGravity.
        ViewGroup.LayoutParams params = new DrawerLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, mGravity);

        LayoutInflater li = LayoutInflater.from(mActivity);

        //create drawer view, with nested scroll view
        View drawerView = li.inflate(R.layout.drawer_placeholder, mDrawerLayout, false);

        NestedScrollView scrollView = ButterKnife.findById(drawerView, R.id.scroll_view);
        LinearLayout itemsContainer = ButterKnife.findById(drawerView, R.id.drawer);

        scrollView.setLayoutParams(params);
        // The background is only left unset when a null color resource was passed.
        if (mBackgroundColorRes != null) {
            scrollView.setBackgroundResource(mBackgroundColorRes);
        }

        //add status bar view if enabled
        if (mStatusBarOverlay) {
            // A spacer as tall as the platform status_bar_height dimension goes in first, so the
            // items sit below it; its height is 0 if that resource is missing.
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
            View statusBarOverlay = new View(mActivity);
            statusBarOverlay.setLayoutParams(llParams);
            statusBarOverlay.setBackgroundResource(mStatusBarOverlayColorRes);
            itemsContainer.addView(statusBarOverlay);
        }

        //inflate drawer items
        for (int i = 0; i < mDrawerItems.size(); i++) {
            final DrawerItem item = mDrawerItems.get(i);
            final View view = item.buildView(li, itemsContainer);
            // Copied to a local because the lambda can only capture effectively final values, and
            // i changes each pass.
            int itemPosition = i;
            view.setOnClickListener(v -> {
                if (item.getOnClickListener() != null) {
                    item.getOnClickListener().onClick(v);
                }
                if (mDrawerItemClickListener != null) {
                    mDrawerItemClickListener.onItemClick(v, itemPosition);
                }

                if (mCloseOnClick) {
                    // Emits once, waits DELAY ms on the new thread, then closes the drawer with
                    // animation on the main thread.
                    Observable.just(0)
                            .delay(DELAY, TimeUnit.MILLISECONDS)
                            .subscribeOn(mScheduler)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> closeDrawer(true));
                }
            });

            itemsContainer.addView(view);
        }

        //attach drawer view
        mDrawerLayout.addView(drawerView);

        //replace content
        contentView.addView(mDrawerLayout);
    }

    public void openDrawer(boolean animate) {
        mDrawerLayout.openDrawer(mGravity, animate);
    }

    public void closeDrawer(boolean animate) {
        mDrawerLayout.closeDrawer(mGravity, animate);
    }

    /**
     * Chooses by whether the drawer on the mGravity side is open right now.
     */
    public void toggleDrawer(boolean animate) {
        if (mDrawerLayout.isDrawerOpen(mGravity)) {
            closeDrawer(animate);
        } else {
            openDrawer(animate);
        }

    }

    private int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when no such dimension exists, which leaves the result at 0.
        int resourceId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mActivity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * position is the index in the list given to withDrawerItems; the status bar spacer is not
     * counted.
     */
    public interface OnDrawerItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Defaults are the end side, width 280, the primary color background, no spacer, no nesting
     * and no close on click. withDrawerItems must be called before build, because initDrawer
     * iterates that list.
     */
    public static class Builder {
        List<DrawerItem> mDrawerItems;
        OnDrawerItemClickListener mListener;
        AppCompatActivity mActivity;
        Integer mGravity = Gravity.END;
        int mDrawerWidth = 280;
        @ColorRes Integer mBackgroundColorRes = R.color.colorPrimary;
        boolean mStatusBarOverlay = false;
        boolean mNestedDrawerLayouts = false;
        boolean closeOnClick = false;
        @ColorRes Integer mStatusBarOverlayColorRes = R.color.colorPrimaryDark;

        public Builder(AppCompatActivity activity) {
            if (activity == null) {
                throw new RuntimeException("Activity cannot be null!");
            }
            mActivity = activity;
        }

        public Builder withGravity(int gravity) {
            // Only START or END is kept; anything else, including LEFT or RIGHT, falls back to END
            // with a warning.
            if (gravity != Gravity.START && gravity != Gravity.END) {
                Timber.w("Invalid value passed for drawer gravity! Default value GravityCompat.END will be used.");
                mGravity = Gravity.END;
            } else {
                mGravity = gravity;
            }
            return this;
        }

        public Builder withWidth(int width) {
            this.mDrawerWidth = width;
            return this;
        }

        public Builder withBackgroundColorRes(@ColorRes @NonNull Integer color) {
            this.mBackgroundColorRes = color;
            return this;
        }

        public Builder withDrawerItems(@NonNull List<DrawerItem> items) {
            this.mDrawerItems = items;
            return this;
        }

        public Builder withStatusBarOverlay(boolean statusBarOverlay) {
            this.mStatusBarOverlay = statusBarOverlay;
            return this;
        }

        public Builder withAllowNestedDrawerLayouts(boolean nestedDrawerLayouts) {
            this.mNestedDrawerLayouts = nestedDrawerLayouts;
            return this;
        }

        /**
         * Only used when the status bar overlay is enabled.
         */
        public Builder withStatusBarOverlayColorRes(@ColorRes int statusBarOverlayColorRes) {
            this.mStatusBarOverlayColorRes = statusBarOverlayColorRes;
            return this;
        }

        public Builder withOnDrawerItemClickListener(OnDrawerItemClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder withCloseOnClick(boolean closeOnClick) {
            this.closeOnClick = closeOnClick;
            return this;
        }

        /**
         * Each call wraps whatever sits at the content root at that moment. Building again without
         * nesting allowed unwraps the previous drawer's DrawerLayout and discards its panel.
         */
        public GameBattlesDrawer build() {
            return new GameBattlesDrawer(this);
        }
    }
}
