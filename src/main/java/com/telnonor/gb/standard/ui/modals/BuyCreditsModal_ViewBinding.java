/*
 * Connects a BuyCreditsModal to the seven views it uses. The constructor looks up each view by id
 * in the given layout and stores it in the matching field, and unbind clears all seven fields and
 * the target reference. ButterKnife.bind in the modal's onCreateView creates this binding.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class BuyCreditsModal_ViewBinding<T extends BuyCreditsModal> implements Unbinder {
  protected T target;

  @UiThread
  public BuyCreditsModal_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the quoted field
    // name goes into that error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mProgressDialog = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressDialog'", ProgressBar.class);
    target.mProfileCredits = Utils.findRequiredViewAsType(source, R.id.profile_credits, "field 'mProfileCredits'", TextView.class);
    target.mNotEnoughCredits = Utils.findRequiredViewAsType(source, R.id.not_enough_credits_message, "field 'mNotEnoughCredits'", TextView.class);
    target.mTermsOfUseAndSale = Utils.findRequiredViewAsType(source, R.id.terms_of_use_and_sale, "field 'mTermsOfUseAndSale'", TextView.class);
    target.mCreditsRecyclerView = Utils.findRequiredViewAsType(source, R.id.credits_recycler_view, "field 'mCreditsRecyclerView'", RecyclerView.class);
    target.mDisabledCreditsText = Utils.findRequiredViewAsType(source, R.id.disabled_credits_text, "field 'mDisabledCreditsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mProgressDialog = null;
    target.mProfileCredits = null;
    target.mNotEnoughCredits = null;
    target.mTermsOfUseAndSale = null;
    target.mCreditsRecyclerView = null;
    target.mDisabledCreditsText = null;

    this.target = null;
  }
}
