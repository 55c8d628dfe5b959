/*
 * Connects the six view fields of a NetworkAdapter.ViewHolder to views found by id in the item
 * layout, and releases them again through unbind.
 */
package com.telnonor.gb.standard.ui.adapters.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class NetworkAdapter$ViewHolder_ViewBinding<T extends NetworkAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NetworkAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the source view. The typed lookups also cast
    // to ImageView or TextView, so a layout with a different view type fails here.
    target.mTopBorder = Utils.findRequiredView(source, R.id.top_border, "field 'mTopBorder'");
    target.mBottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'mBottomBorder'");
    target.mBottomDivider = Utils.findRequiredView(source, R.id.bottom_item_divider, "field 'mBottomDivider'");
    target.mNetworkImage = Utils.findRequiredViewAsType(source, R.id.network_icon, "field 'mNetworkImage'", ImageView.class);
    target.mNetwork = Utils.findRequiredViewAsType(source, R.id.network, "field 'mNetwork'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is cleared at the end. Nulling the fields lets the
    // holder drop its view references.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopBorder = null;
    target.mBottomBorder = null;
    target.mBottomDivider = null;
    target.mNetworkImage = null;
    target.mNetwork = null;
    target.mAccount = null;

    this.target = null;
  }
}
