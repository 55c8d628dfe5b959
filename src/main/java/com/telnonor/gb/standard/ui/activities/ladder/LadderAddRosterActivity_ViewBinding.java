/*
 * Binds the add-roster screen's views to fields of the activity and connects three buttons to its
 * click handlers. The constructor finds each view by id in the source view, checks its type,
 * stores it in the target's field and attaches a debouncing click listener that calls the matching
 * handler. unbind clears those fields and removes the listeners. unbind dereferences the three
 * stored views, so it needs a completed constructor and can run only once.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.GamebattlesCheckBox;

public class LadderAddRosterActivity_ViewBinding<T extends LadderAddRosterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove their click listeners. The accept view is also stored in the
   * target as a Button.
   */
  private View acceptMatchChallengeView;
  private View backArrowView;
  private View readMatchRulesView;

  @UiThread
  public LadderAddRosterActivity_ViewBinding(final T target, View source) {
    // The base class binds its own views before the ones below are bound.
    super(target, source);

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRosterList = Utils.findRequiredViewAsType(source, R.id.roster, "field 'mRosterList'", RecyclerView.class);
    target.mTeamMembersList = Utils.findRequiredViewAsType(source, R.id.team_members, "field 'mTeamMembersList'", RecyclerView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", LinearLayout.class);
    target.mRulesCheckBox = Utils.findRequiredViewAsType(source, R.id.rules_checkbox, "field 'mRulesCheckBox'", GamebattlesCheckBox.class);
    View view;
    // findRequiredView throws when the id is missing from the layout. The description names both
    // the field and the handler so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.accept_match_challenge, "field 'mAcceptMatchChallengeBtn' and method 'onAcceptMatchChallengeClick'");
    // castView checks that the view found above is a Button before it is assigned.
    target.mAcceptMatchChallengeBtn = Utils.castView(view, R.id.accept_match_challenge, "field 'mAcceptMatchChallengeBtn'", Button.class);
    acceptMatchChallengeView = view;
    // A debouncing listener ignores a click that comes while an earlier one is still pending, so a
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptMatchChallengeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.read_match_rules, "method 'onReadMatchRulesClick'");
    readMatchRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadMatchRulesClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the clearing below uses the target the binding was made with,
    // whatever super.unbind() does to the field.
    T target = this.target;
    super.unbind();
    target.mToolbar = null;
    target.mToolbarSubtitle = null;
    target.mScrollView = null;
    target.mRosterList = null;
    target.mTeamMembersList = null;
    target.mMapContainer = null;
    target.mRulesCheckBox = null;
    target.mAcceptMatchChallengeBtn = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    acceptMatchChallengeView.setOnClickListener(null);
    acceptMatchChallengeView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    readMatchRulesView.setOnClickListener(null);
    readMatchRulesView = null;
  }
}
