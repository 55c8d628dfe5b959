/*
 * Fills and clears the image, title, players and price fields of a LaddersAdapter row holder. The
 * constructor looks up each view in the row by id and required type. It writes the holder's
 * package-private fields directly, which works because both classes share a package. unbind nulls
 * the four fields and then the target.
 */
package com.telnonor.gb.standard.ui.adapters.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class LaddersAdapter$ViewHolder_ViewBinding<T extends LaddersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LaddersAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.ladder_image, "field 'mImage'", RoundedImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.ladder_title, "field 'mTitle'", TextView.class);
    target.mPlayers = Utils.findRequiredViewAsType(source, R.id.ladder_players, "field 'mPlayers'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.ladder_price, "field 'mPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // With the target already cleared, a repeated unbind throws rather than touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mTitle = null;
    target.mPlayers = null;
    target.mPrice = null;

    this.target = null;
  }
}
