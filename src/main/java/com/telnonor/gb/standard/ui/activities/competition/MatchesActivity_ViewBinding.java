/*
 * Connects MatchesActivity's bound fields to views in the layout and routes back-arrow taps to
 * onBackPress, and unbind undoes both. ButterKnife.bind in the activity constructs it.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class MatchesActivity_ViewBinding<T extends MatchesActivity> extends BaseActivity_ViewBinding<T> {
  private View backArrowView;

  @UiThread
  public MatchesActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws with the field name in its message if the id is missing or the view has
    // another type.
    target.mAllMatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_matches_recycler_view, "field 'mAllMatchesRecyclerView'", ScrollAwareRecyclerView.class);
    target.mToolbarTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mToolbarTeamName'", TextView.class);
    target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'mEmptyState'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackPress'");
    backArrowView = view;
    // A debounced listener, so quick repeated taps do not run onBackPress several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local before super.unbind(), so the fields below can still be cleared.
    T target = this.target;
    super.unbind();

    target.mAllMatchesRecyclerView = null;
    target.mToolbarTeamName = null;
    target.mEmptyState = null;

    // Removing the listener leaves the view with no reference back to the activity.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
