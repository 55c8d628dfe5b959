/*
 * Wires the seven view fields of an AboutViewHolder and later unwires them. The constructor finds
 * each view by id in a source view and assigns it to the holder. unbind clears those fields so the
 * holder no longer references the views, and it may succeed only once per binding.
 */
package com.telnonor.gb.standard.ui.activities.competition.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class AboutViewHolder_ViewBinding<T extends AboutViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AboutViewHolder_ViewBinding(T target, View source) {
    // Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
    // throw, naming the quoted field. Fields are assigned in order, so a failure leaves the
    // earlier ones already set.
    this.target = target;

    target.mAboutTeamName = Utils.findRequiredViewAsType(source, R.id.about_team_name, "field 'mAboutTeamName'", TextView.class);
    target.mAboutSponsor = Utils.findRequiredViewAsType(source, R.id.about_sponsor, "field 'mAboutSponsor'", TextView.class);
    target.mAboutWeb = Utils.findRequiredViewAsType(source, R.id.about_web, "field 'mAboutWeb'", TextView.class);
    target.mAboutTeam = Utils.findRequiredViewAsType(source, R.id.about_team, "field 'mAboutTeam'", TextView.class);
    target.mAboutLayout = Utils.findRequiredViewAsType(source, R.id.about_layout, "field 'mAboutLayout'", LinearLayout.class);
    target.mSponsoredLayout = Utils.findRequiredViewAsType(source, R.id.sponsored_layout, "field 'mSponsoredLayout'", LinearLayout.class);
    target.mAboutTeamId = Utils.findRequiredViewAsType(source, R.id.about_team_id, "field 'mAboutTeamId'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of silently doing nothing, because the line at the end
    // nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAboutTeamName = null;
    target.mAboutSponsor = null;
    target.mAboutWeb = null;
    target.mAboutTeam = null;
    target.mAboutLayout = null;
    target.mSponsoredLayout = null;
    target.mAboutTeamId = null;

    // Clearing the reference releases the holder and also marks this binding as used for the check
    // above.
    this.target = null;
  }
}
