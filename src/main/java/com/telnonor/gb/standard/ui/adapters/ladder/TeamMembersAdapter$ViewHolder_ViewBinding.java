/*
 * Fills and clears the avatar, username and action fields of a TeamMembersAdapter row holder,
 * which MatchRosterAdapter also uses. The constructor looks up each view by id and required type.
 * unbind nulls all three fields and then the target.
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

public class TeamMembersAdapter$ViewHolder_ViewBinding<T extends TeamMembersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeamMembersAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.member_action, "field 'mAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAvatar = null;
    target.mUsername = null;
    target.mAction = null;

    this.target = null;
  }
}
