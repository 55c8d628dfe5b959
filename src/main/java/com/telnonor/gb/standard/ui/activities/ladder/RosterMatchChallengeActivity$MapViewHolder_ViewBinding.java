/*
 * Binds one map-selection row into a MapViewHolder by looking up its label, clickable container
 * and map-name views in the row. unbind nulls those fields and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class RosterMatchChallengeActivity$MapViewHolder_ViewBinding<T extends RosterMatchChallengeActivity.MapViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RosterMatchChallengeActivity$MapViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed, so the row layout must contain all three ids with
    // matching view classes.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mMapItem = Utils.findRequiredViewAsType(source, R.id.map_item, "field 'mMapItem'", LinearLayout.class);
    target.mMapName = Utils.findRequiredViewAsType(source, R.id.map_name, "field 'mMapName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLabel = null;
    target.mMapItem = null;
    target.mMapName = null;

    // Nulling target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
