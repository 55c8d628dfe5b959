/*
 * Finds the roster container in a holder's item view and stores it on the holder, then clears it
 * again in unbind(). The binding keeps the holder until unbind(), and that reference is what lets
 * a second unbind() be detected.
 */
package com.telnonor.gb.standard.ui.activities.competition.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

/**
 * Binds the views of RosterViewHolder; a missing id or a view of another type throws.
 */
public class RosterViewHolder_ViewBinding<T extends RosterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RosterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description goes into the exception thrown when the id is missing or the
    // view is not a LinearLayout.
    target.mRosterContainer = Utils.findRequiredViewAsType(source, R.id.roster_container, "field 'mRosterContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here because the holder reference was cleared at the end of the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRosterContainer = null;

    this.target = null;
  }
}
