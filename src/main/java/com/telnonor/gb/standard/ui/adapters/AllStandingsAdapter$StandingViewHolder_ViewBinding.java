/*
 * Finds the eight views of a standing row by id and stores them in the holder's fields, then sets
 * those fields back to null on unbind. Each lookup fails when the id is missing from the layout or
 * the view has another type. The avatar is typed as a RoundedImageView and the other views as
 * TextViews.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class AllStandingsAdapter$StandingViewHolder_ViewBinding<T extends AllStandingsAdapter.StandingViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AllStandingsAdapter$StandingViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mPosition = Utils.findRequiredViewAsType(source, R.id.standing_position, "field 'mPosition'", TextView.class);
    target.mPositionSuffix = Utils.findRequiredViewAsType(source, R.id.position_suffix, "field 'mPositionSuffix'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mStreak = Utils.findRequiredViewAsType(source, R.id.streak, "field 'mStreak'", TextView.class);
    target.mWins = Utils.findRequiredViewAsType(source, R.id.wins, "field 'mWins'", TextView.class);
    target.mLoses = Utils.findRequiredViewAsType(source, R.id.loses, "field 'mLoses'", TextView.class);
    target.mXp = Utils.findRequiredViewAsType(source, R.id.xp, "field 'mXp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPosition = null;
    target.mPositionSuffix = null;
    target.mAvatar = null;
    target.mUsername = null;
    target.mStreak = null;
    target.mWins = null;
    target.mLoses = null;
    target.mXp = null;

    // Clearing the reference lets the holder be collected and marks this binding as unbound.
    this.target = null;
  }
}
