/*
 * Finds the game card holder's cover image and all-games layout by view id and stores them in the
 * holder. unbind clears both fields and then drops the target, so a second unbind throws.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class GameCardsAdapter$ViewHolder_ViewBinding<T extends GameCardsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GameCardsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is missing or the view has another type.
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.iv_game_cover, "field 'gameCover'", RoundedImageView.class);
    target.mAllGamesLayout = Utils.findRequiredViewAsType(source, R.id.all_games_layout, "field 'mAllGamesLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameCover = null;
    target.mAllGamesLayout = null;

    this.target = null;
  }
}
