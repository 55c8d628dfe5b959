/*
 * Connects DisbandTeamActivity's views and click handlers to its layout. The constructor looks up
 * the three required fields and wires the back arrow and disband button to the activity's methods.
 * unbind reverses all of this, clearing the fields and detaching both listeners.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

/**
 * The two View fields keep the clicked views only so that unbind can remove their listeners.
 */
public class DisbandTeamActivity_ViewBinding<T extends DisbandTeamActivity> extends BaseActivity_ViewBinding<T> {
  private View backArrowView;
  private View disbandTeamBtnView;

  @UiThread
  public DisbandTeamActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Throws with the quoted field name when the id is missing or the view has a different type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbarTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mToolbarTeamName'", TextView.class);
    target.mTitleTeamName = Utils.findRequiredViewAsType(source, R.id.title_team_name, "field 'mTitleTeamName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackPress'");
    backArrowView = view;
    // The debouncing listener drops a click that comes before the previous click has been handled,
    // so a double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.disband_team_btn, "method 'onClickDisbandTeam'");
    disbandTeamBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDisbandTeam();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() runs, so the clearing below acts on the same activity.
    T target = this.target;

    super.unbind();

    target.mScrollView = null;
    target.mToolbarTeamName = null;
    target.mTitleTeamName = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    disbandTeamBtnView.setOnClickListener(null);
    disbandTeamBtnView = null;
  }
}
