/*
 * Binds the views of a profile bottom sheet layout into the fields of a ViewProfileBottomSheet,
 * wires its see-all-badges click, and undoes both on unbind. The constructor takes the target and
 * the root view of its layout, looks up each view by id and writes it straight into the target's
 * fields. unbind() must follow at most once, when those views go away; it clears every field and
 * the one listener this class installed.
 */
package com.telnonor.gb.standard.ui.sheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.widgets.GamebattlesProgressDialog;

public class ViewProfileBottomSheet_ViewBinding<T extends ViewProfileBottomSheet> implements Unbinder {
  /**
   * The bound object, set in the constructor; unbind uses null here as its marker that the
   * bindings are already gone.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * mSeeAllBAdges on the target.
   */
  private View seeAllBadgesView;

  /**
   * Every lookup is required: if an id is missing from source, or the view found is not of the
   * requested class, the ButterKnife helper throws, and the quoted string names the field in that
   * message, so a layout change that drops or retypes one of these views fails here instead of
   * later.
   */
  @UiThread
  public ViewProfileBottomSheet_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRootFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mRootFrameLayout'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", GamebattlesProgressDialog.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'mCover'", ImageView.class);
    target.mProfilePicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'mProfilePicture'", RoundedImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mAboutUsername = Utils.findRequiredViewAsType(source, R.id.about_username_label, "field 'mAboutUsername'", TextView.class);
    target.mAbout = Utils.findRequiredViewAsType(source, R.id.about_user, "field 'mAbout'", TextView.class);
    View view;
    // Looked up once as a plain View and then cast, because this one view is both a field and the
    // click source; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.see_all_badges, "field 'mSeeAllBAdges' and method 'seeAllBadges'");
    target.mSeeAllBAdges = Utils.castView(view, R.id.see_all_badges, "field 'mSeeAllBAdges'", TextView.class);
    seeAllBadgesView = view;
    // The debouncing listener collapses rapid repeat taps into one call of seeAllBadges on the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeAllBadges();
      }
    });
    target.mBadgesEmptyState = Utils.findRequiredViewAsType(source, R.id.badges_empty_state, "field 'mBadgesEmptyState'", TextView.class);
    target.mAboutEmptyState = Utils.findRequiredViewAsType(source, R.id.about_empty_state, "field 'mAboutEmptyState'", TextView.class);
    target.mProPointsEmptyState = Utils.findRequiredViewAsType(source, R.id.pro_points_empty_state, "field 'mProPointsEmptyState'", TextView.class);
    target.mRankIcon = Utils.findRequiredViewAsType(source, R.id.rank_icon, "field 'mRankIcon'", ImageView.class);
    target.mRankName = Utils.findRequiredViewAsType(source, R.id.ranking_name, "field 'mRankName'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
    target.mGoldTrophy = Utils.findRequiredViewAsType(source, R.id.gold_trophy_icon, "field 'mGoldTrophy'", ImageView.class);
    target.mGoldTrophies = Utils.findRequiredViewAsType(source, R.id.number_of_gold_trophies, "field 'mGoldTrophies'", TextView.class);
    target.mSilverTrophy = Utils.findRequiredViewAsType(source, R.id.silver_trophy_icon, "field 'mSilverTrophy'", ImageView.class);
    target.mSilverTrophies = Utils.findRequiredViewAsType(source, R.id.number_of_silver_trophies, "field 'mSilverTrophies'", TextView.class);
    target.mBronzeTrophy = Utils.findRequiredViewAsType(source, R.id.bronze_trophy_icon, "field 'mBronzeTrophy'", ImageView.class);
    target.mBronzeTrophies = Utils.findRequiredViewAsType(source, R.id.number_of_bronze_trophies, "field 'mBronzeTrophies'", TextView.class);
    target.mBadgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.badges_recycler_view, "field 'mBadgesRecyclerView'", RecyclerView.class);
    target.mNetworkRecyclerView = Utils.findRequiredViewAsType(source, R.id.network_recycler_view, "field 'mNetworkRecyclerView'", RecyclerView.class);
    target.mProPointsRecyclerView = Utils.findRequiredViewAsType(source, R.id.pro_points_recycler_view, "field 'mProPointsRecyclerView'", RecyclerView.class);
  }

  /**
   * Must run at most once after the constructor: a second call finds target null and throws.
   * Overrides must call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootFrameLayout = null;
    target.mProgressBar = null;
    target.mScrollView = null;
    target.mCover = null;
    target.mProfilePicture = null;
    target.mUsername = null;
    target.mAboutUsername = null;
    target.mAbout = null;
    target.mSeeAllBAdges = null;
    target.mBadgesEmptyState = null;
    target.mAboutEmptyState = null;
    target.mProPointsEmptyState = null;
    target.mRankIcon = null;
    target.mRankName = null;
    target.mRank = null;
    target.mGoldTrophy = null;
    target.mGoldTrophies = null;
    target.mSilverTrophy = null;
    target.mSilverTrophies = null;
    target.mBronzeTrophy = null;
    target.mBronzeTrophies = null;
    target.mBadgesRecyclerView = null;
    target.mNetworkRecyclerView = null;
    target.mProPointsRecyclerView = null;

    // The anonymous listener holds the target, so removing it stops the view from keeping the
    // bottom sheet reachable.
    seeAllBadgesView.setOnClickListener(null);
    seeAllBadgesView = null;

    // Cleared last, so the null check at the top catches any repeated call.
    this.target = null;
  }
}
