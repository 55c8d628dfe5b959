/*
 * Binds the six view fields of a roster row holder to views in its row layout, and clears them
 * again on unbind. The constructor looks up each field with Utils.findRequiredViewAsType, which
 * throws if the ID is absent or the view has another type. The quoted string names the field in
 * that error.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class ManageRosterAdapter$RosterViewHolder_ViewBinding<T extends ManageRosterAdapter.RosterViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ManageRosterAdapter$RosterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mRole = Utils.findRequiredViewAsType(source, R.id.role, "field 'mRole'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mMemberOptions = Utils.findRequiredViewAsType(source, R.id.member_options, "field 'mMemberOptions'", ImageView.class);
    target.mGamertag = Utils.findRequiredViewAsType(source, R.id.gamer_tag, "field 'mGamertag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mUsername = null;
    target.mRole = null;
    target.mStatus = null;
    target.mMemberOptions = null;
    target.mGamertag = null;

    // Dropped last, after every view field is nulled.
    this.target = null;
  }
}
