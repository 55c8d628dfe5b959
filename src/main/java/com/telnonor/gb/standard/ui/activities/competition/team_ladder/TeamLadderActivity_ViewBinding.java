/*
 * Binds the team ladder screen's views and click handlers through ButterKnife helpers. The
 * constructor looks up eight required views by id and stores each into the activity's fields. It
 * then wires the back arrow, the about layout and the drawer toggle to activity methods through
 * debouncing listeners. unbind undoes this work by clearing the activity's fields and removing the
 * three listeners. unbind may run only once after the constructor, because it dereferences the
 * stored views and then nulls them.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_ladder;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TeamLadderActivity_ViewBinding<T extends TeamLadderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This field keeps the back-arrow view so unbind can remove its listener. The next two fields do
   * the same for the about layout and the drawer toggle.
   */
  private View view2131624092;

  private View view2131624817;

  private View view2131624168;

  @UiThread
  public TeamLadderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view has the wrong type, so the field is
    // never left null. The quoted text names the field in that error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mAboutExpandableLayout = Utils.findRequiredViewAsType(source, R.id.about_expandable_layout, "field 'mAboutExpandableLayout'", ExpandableLayout.class);
    target.mDropDownIcon = Utils.findRequiredViewAsType(source, R.id.dropdown_icon, "field 'mDropDownIcon'", ImageView.class);
    target.mToolbarTitleWrapper = Utils.findRequiredViewAsType(source, R.id.toolbar_title_wrapper, "field 'mToolbarTitleWrapper'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClickBack'");
    view2131624092 = view;
    // The debouncing listener ignores a click that comes right after an earlier one, so a quick
    // double tap calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'onClickAboutLayout'");
    view2131624817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAboutLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_drawer, "method 'onToggleDrawerClick'");
    view2131624168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleDrawerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() runs, and the fields below are cleared
    // through that copy.
    T target = this.target;
    super.unbind();

    target.mScrollView = null;
    target.mRoot = null;
    target.mSwipeRefreshLayout = null;
    target.mAboutExpandableLayout = null;
    target.mDropDownIcon = null;
    target.mToolbarTitleWrapper = null;
    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;

    // Removing the listeners drops the references the anonymous listeners hold to the target
    // activity.
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131624817.setOnClickListener(null);
    view2131624817 = null;
    view2131624168.setOnClickListener(null);
    view2131624168 = null;
  }
}
