/*
 * Binds the activity's toolbar, lists, map container, rules checkbox and create button on top of
 * BaseActivity_ViewBinding. It also wires the create, back-arrow and read-rules views to their
 * handler methods. unbind nulls every bound field and removes the three click listeners. The
 * constructor runs super first, so the base class binds its own views before these.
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

public class RosterMatchChallengeActivity_ViewBinding<T extends RosterMatchChallengeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131624237;

  private View view2131624092;

  private View view2131624191;

  @UiThread
  public RosterMatchChallengeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mRosterList = Utils.findRequiredViewAsType(source, R.id.roster, "field 'mRosterList'", RecyclerView.class);
    target.mTeamMembersList = Utils.findRequiredViewAsType(source, R.id.team_members, "field 'mTeamMembersList'", RecyclerView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", LinearLayout.class);
    target.mRulesCheckBox = Utils.findRequiredViewAsType(source, R.id.rules_checkbox, "field 'mRulesCheckBox'", GamebattlesCheckBox.class);
    // The create button is looked up once and used both as a typed field and as a click target.
    view = Utils.findRequiredView(source, R.id.create_match_challenge, "field 'mCreateMatchChallengeBtn' and method 'onCreateMatchChallenge'");
    target.mCreateMatchChallengeBtn = Utils.castView(view, R.id.create_match_challenge, "field 'mCreateMatchChallengeBtn'", Button.class);
    view2131624237 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a quick double tap reaches onCreateMatchChallenge once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateMatchChallenge();
      }
    });
    // The back arrow and the rules link have handlers only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClick'");
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.read_match_rules, "method 'onReadMatchRulesClick'");
    view2131624191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadMatchRulesClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind so the fields below can still be cleared on it.
    T target = this.target;
    super.unbind();

    target.mToolbar = null;
    target.mToolbarSubtitle = null;
    target.mScrollView = null;
    target.mRosterList = null;
    target.mTeamMembersList = null;
    target.mMapContainer = null;
    target.mRulesCheckBox = null;
    target.mCreateMatchChallengeBtn = null;

    // Removing the listeners stops the handlers from holding the activity after unbind.
    view2131624237.setOnClickListener(null);
    view2131624237 = null;
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131624191.setOnClickListener(null);
    view2131624191 = null;
  }
}
