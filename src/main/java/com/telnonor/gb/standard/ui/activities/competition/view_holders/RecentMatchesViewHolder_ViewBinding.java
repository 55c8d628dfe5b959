/*
 * Assigns the two layouts of a RecentMatchesViewHolder by id from a source view, and nulls them
 * again in unbind. unbind may succeed only once per binding.
 */
package com.telnonor.gb.standard.ui.activities.competition.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class RecentMatchesViewHolder_ViewBinding<T extends RecentMatchesViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecentMatchesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or not a LinearLayout. The container is set before the second
    // lookup, so a failure there leaves it assigned.
    target.mRecentMatchesContainer = Utils.findRequiredViewAsType(source, R.id.recent_matches_container, "field 'mRecentMatchesContainer'", LinearLayout.class);
    target.mRecentMatchesLayout = Utils.findRequiredViewAsType(source, R.id.recent_matches_layout, "field 'mRecentMatchesLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecentMatchesContainer = null;
    target.mRecentMatchesLayout = null;

    this.target = null;
  }
}
