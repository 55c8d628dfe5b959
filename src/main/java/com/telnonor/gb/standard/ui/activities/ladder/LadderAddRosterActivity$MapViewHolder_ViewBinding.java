/*
 * Connects a map-slot holder of LadderAddRosterActivity to its item layout: the constructor finds
 * the label, the clickable map row and the map-name text by id and stores them in the holder's
 * fields, and unbind clears them again.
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

public class LadderAddRosterActivity$MapViewHolder_ViewBinding<T extends LadderAddRosterActivity.MapViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LadderAddRosterActivity$MapViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mMapItem = Utils.findRequiredViewAsType(source, R.id.map_item, "field 'mMapItem'", LinearLayout.class);
    target.mMapName = Utils.findRequiredViewAsType(source, R.id.map_name, "field 'mMapName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLabel = null;
    target.mMapItem = null;
    target.mMapName = null;

    this.target = null;
  }
}
