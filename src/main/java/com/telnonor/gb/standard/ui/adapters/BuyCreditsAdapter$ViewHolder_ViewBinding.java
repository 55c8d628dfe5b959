/*
 * Fills a BuyCreditsAdapter.ViewHolder's four view fields from its row view by id, and nulls them
 * again in unbind. The constructor must run before unbind, and unbind works only once: it clears
 * target, and a second call throws.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class BuyCreditsAdapter$ViewHolder_ViewBinding<T extends BuyCreditsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyCreditsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting its description string if the id is missing from
    // source, so a row layout lacking any of these ids breaks when its holder is created.
    target.mCredits = Utils.findRequiredViewAsType(source, R.id.mlg_credits, "field 'mCredits'", TextView.class);
    target.mCreditsPrice = Utils.findRequiredViewAsType(source, R.id.mlg_credits_price, "field 'mCreditsPrice'", TextView.class);
    target.mBuyCredits = Utils.findRequiredViewAsType(source, R.id.mlg_buy_credits, "field 'mBuyCredits'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.transparent_line_credits, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCredits = null;
    target.mCreditsPrice = null;
    target.mBuyCredits = null;
    target.mDivider = null;

    this.target = null;
  }
}
