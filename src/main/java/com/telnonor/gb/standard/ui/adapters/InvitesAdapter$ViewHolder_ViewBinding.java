/*
 * Finds the seven views of an invite row by id and stores them in the holder's fields, then sets
 * them back to null on unbind. The avatar is typed as a RoundedImageView, the five labels as
 * TextViews, and accept and decline are kept as plain Views because only their clicks are used. A
 * missing id fails at bind time.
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

public class InvitesAdapter$ViewHolder_ViewBinding<T extends InvitesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InvitesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTeamAvatar = Utils.findRequiredViewAsType(source, R.id.invite_team_avatar, "field 'mTeamAvatar'", RoundedImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.invite_team_name, "field 'mTeamName'", TextView.class);
    target.mCompetition = Utils.findRequiredViewAsType(source, R.id.invite_competition, "field 'mCompetition'", TextView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.invite_details, "field 'mDetails'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.invite_price, "field 'mPrice'", TextView.class);
    target.mAccept = Utils.findRequiredView(source, R.id.invite_accept, "field 'mAccept'");
    target.mDecline = Utils.findRequiredView(source, R.id.invite_decline, "field 'mDecline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTeamAvatar = null;
    target.mTeamName = null;
    target.mCompetition = null;
    target.mDetails = null;
    target.mPrice = null;
    target.mAccept = null;
    target.mDecline = null;

    this.target = null;
  }
}
