/*
 * Connects the row holder's widget fields to the views of an inflated tournament row and later
 * disconnects them. The constructor looks up each id under the given root view, checks that the
 * view has the expected widget class and stores it on the holder. unbind sets the same fields back
 * to null and drops its holder reference, so it can run only once per binding.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class TournamentsAdapter$TournamentViewHolder_ViewBinding<T extends TournamentsAdapter.TournamentViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled in; set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public TournamentsAdapter$TournamentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or its view is not of the
    // given class; the quoted field name appears in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RoundedImageView.class);
    target.mImageSpinner = Utils.findRequiredViewAsType(source, R.id.image_spinner, "field 'mImageSpinner'", ProgressBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRegistrationEndTime = Utils.findRequiredViewAsType(source, R.id.registration_end_time, "field 'mRegistrationEndTime'", TextView.class);
    target.mPrizeLabel = Utils.findRequiredViewAsType(source, R.id.prize_Label, "field 'mPrizeLabel'", TextView.class);
    target.mPrizeMoney = Utils.findRequiredViewAsType(source, R.id.prize_money, "field 'mPrizeMoney'", TextView.class);
    target.mAnd = Utils.findRequiredViewAsType(source, R.id.and, "field 'mAnd'", TextView.class);
    target.mPrizeOther = Utils.findRequiredViewAsType(source, R.id.prize_other, "field 'mPrizeOther'", TextView.class);
    target.mCreditsPrice = Utils.findRequiredViewAsType(source, R.id.credits_price, "field 'mCreditsPrice'", TextView.class);
    target.mPerPlayerLabel = Utils.findRequiredViewAsType(source, R.id.per_player, "field 'mPerPlayerLabel'", TextView.class);
    target.mFreeLabel = Utils.findRequiredViewAsType(source, R.id.free, "field 'mFreeLabel'", TextView.class);
    target.mRegistrationTextWrapper = Utils.findRequiredViewAsType(source, R.id.registration_text_wrapper, "field 'mRegistrationTextWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mImageSpinner = null;
    target.mTitle = null;
    target.mRegistrationEndTime = null;
    target.mPrizeLabel = null;
    target.mPrizeMoney = null;
    target.mAnd = null;
    target.mPrizeOther = null;
    target.mCreditsPrice = null;
    target.mPerPlayerLabel = null;
    target.mFreeLabel = null;
    target.mRegistrationTextWrapper = null;

    // Dropping the reference lets the holder be collected and arms the guard above.
    this.target = null;
  }
}
