/*
 * Binds an UpcomingMatchesViewHolder's two layouts from the source view and clears them on unbind.
 * A second unbind on the same binding throws, because the target is dropped after the first one.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class UpcomingMatchesViewHolder_ViewBinding<T extends UpcomingMatchesViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UpcomingMatchesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mUpcomingMatchesLayout = Utils.findRequiredViewAsType(source, R.id.upcoming_matches_layout, "field 'mUpcomingMatchesLayout'", LinearLayout.class);
    // Both ids must be present under source and be LinearLayouts, or binding throws.
    target.mUpcomingMatchesContainer = Utils.findRequiredViewAsType(source, R.id.upcoming_matches_container, "field 'mUpcomingMatchesContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUpcomingMatchesLayout = null;
    target.mUpcomingMatchesContainer = null;

    this.target = null;
  }
}
