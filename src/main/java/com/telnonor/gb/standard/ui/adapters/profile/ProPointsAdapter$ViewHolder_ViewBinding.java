/*
 * Connects the nine view fields of a ProPointsAdapter.ViewHolder to views found by id in the item
 * layout, and releases them again through unbind.
 */
package com.telnonor.gb.standard.ui.adapters.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class ProPointsAdapter$ViewHolder_ViewBinding<T extends ProPointsAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run.
   */
  protected T target;

  @UiThread
  public ProPointsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the source view. The typed lookups also cast,
    // so the bucket_image view must be a RoundedImageView and the five text ids must be TextViews.
    target.mTopBorder = Utils.findRequiredView(source, R.id.top_border, "field 'mTopBorder'");
    target.mBottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'mBottomBorder'");
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_item_divider, "field 'mBottomDivider'");
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.bucket_image, "field 'mThumbnail'", RoundedImageView.class);
    target.mBucketName = Utils.findRequiredViewAsType(source, R.id.bucket_name, "field 'mBucketName'", TextView.class);
    target.mProPoints = Utils.findRequiredViewAsType(source, R.id.pro_points, "field 'mProPoints'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
    target.mRankSuffix = Utils.findRequiredViewAsType(source, R.id.rank_suffix, "field 'mRankSuffix'", TextView.class);
    target.mSeeAllProPoints = Utils.findRequiredViewAsType(source, R.id.see_all_pro_points, "field 'mSeeAllProPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is cleared at the end. Nulling all nine fields lets
    // the holder drop its view references.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopBorder = null;
    target.mBottomBorder = null;
    target.mBottomDivider = null;
    target.mThumbnail = null;
    target.mBucketName = null;
    target.mProPoints = null;
    target.mRank = null;
    target.mRankSuffix = null;
    target.mSeeAllProPoints = null;

    this.target = null;
  }
}
