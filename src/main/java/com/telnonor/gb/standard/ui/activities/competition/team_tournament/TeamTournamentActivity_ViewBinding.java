/*
 * Connects a TeamTournamentActivity's view fields and click handlers to the views of a source
 * layout, and later releases them. The constructor lets the base binding run first. It then looks
 * up each required view by resource id and stores it in the target's fields. It also attaches
 * debounced click listeners that forward to onClickBack, onClickAboutLayout and
 * onToggleDrawerClick. unbind clears the target's fields and the three kept views, so it must
 * follow the constructor and run only once.
 */
package com.telnonor.gb.standard.ui.activities.competition.team_tournament;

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

public class TeamTournamentActivity_ViewBinding<T extends TeamTournamentActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these three fields keeps a clicked view from the constructor so that unbind can detach
   * its listener. All three are null after unbind.
   */
  private View view2131624092;

  private View view2131624817;

  private View view2131624168;

  @UiThread
  public TeamTournamentActivity_ViewBinding(final T target, View source) {
    // The base binding runs first and stores the target that unbind later reads back through
    // this.target.
    super(target, source);

    // A missing id or a wrong view type throws here, and the quoted text names the field in the
    // error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mAboutExpandableLayout = Utils.findRequiredViewAsType(source, R.id.about_expandable_layout, "field 'mAboutExpandableLayout'", ExpandableLayout.class);
    target.mDropDownIcon = Utils.findRequiredViewAsType(source, R.id.dropdown_icon, "field 'mDropDownIcon'", ImageView.class);
    target.mToolbarTitleWrapper = Utils.findRequiredViewAsType(source, R.id.toolbar_title_wrapper, "field 'mToolbarTitleWrapper'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    // The local view variable is reused for all three click targets, and each one is stored in its
    // own field before the next lookup.
    View view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onClickBack'");
    view2131624092 = view;
    // The debouncing listener drops a click that arrives too soon after another, so a double tap
    // does not run onClickBack twice.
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
    // The target is captured before super.unbind(), because the base class may clear its own
    // reference.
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

    // Removing each listener before dropping the reference stops the view from calling back into
    // the activity after unbinding.
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131624817.setOnClickListener(null);
    view2131624817 = null;
    view2131624168.setOnClickListener(null);
    view2131624168 = null;
  }
}
