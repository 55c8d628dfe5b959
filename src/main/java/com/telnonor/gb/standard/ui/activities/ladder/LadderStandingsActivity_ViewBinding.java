/*
 * Binds the standings screen's toolbar, subtitle, empty-state text and list to the activity's
 * fields. It also connects the back arrow to onBackArrowClick through a debouncing listener.
 * unbind clears those fields and removes the listener, so it needs a completed constructor and
 * runs once.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class LadderStandingsActivity_ViewBinding<T extends LadderStandingsActivity> extends BaseActivity_ViewBinding<T> {
  private View backArrowView;

  @UiThread
  public LadderStandingsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mNoStandings = Utils.findRequiredViewAsType(source, R.id.no_standings, "field 'mNoStandings'", TextView.class);
    target.mAllStandingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.standings_recycler_view, "field 'mAllStandingsRecyclerView'", ScrollAwareRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    backArrowView = view;
    // Repeated taps while a click is pending are ignored, so the activity is popped only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields below are cleared on the bound target after super.unbind().
    T target = this.target;
    super.unbind();
    target.mToolbar = null;
    target.mToolbarSubtitle = null;
    target.mNoStandings = null;
    target.mAllStandingsRecyclerView = null;

    // The listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
