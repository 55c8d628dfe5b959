/*
 * Fills the nine view fields of a BracketViewHolder from a bracket item layout, and later clears
 * them. The constructor looks up each view by id in source and casts it to the stated type. If a
 * view is missing or has another type, the quoted field name appears in the error. Call unbind at
 * most once per binding: a second call finds target already null and throws IllegalStateException.
 */
package com.telnonor.gb.standard.ui.adapters.bracket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class BracketItemAdapter$BracketViewHolder_ViewBinding<T extends BracketItemAdapter.BracketViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a layout without any one of these ids fails here rather than
   * leaving a field null.
   */
  @UiThread
  public BracketItemAdapter$BracketViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mHomeTeam = Utils.findRequiredViewAsType(source, R.id.home_team, "field 'mHomeTeam'", TextView.class);
    target.mVisitorTeam = Utils.findRequiredViewAsType(source, R.id.visitor_team, "field 'mVisitorTeam'", TextView.class);
    target.mVisitorId = Utils.findRequiredViewAsType(source, R.id.visitor_id, "field 'mVisitorId'", TextView.class);
    target.mHomeId = Utils.findRequiredViewAsType(source, R.id.home_id, "field 'mHomeId'", TextView.class);
    target.mHomeIcon = Utils.findRequiredViewAsType(source, R.id.home_icon, "field 'mHomeIcon'", ImageView.class);
    target.mVisitorIcon = Utils.findRequiredViewAsType(source, R.id.visitor_icon, "field 'mVisitorIcon'", ImageView.class);
    target.mViewMatchLayout = Utils.findRequiredViewAsType(source, R.id.view_match_layout, "field 'mViewMatchLayout'", LinearLayout.class);
    target.mYouHomeLabel = Utils.findRequiredViewAsType(source, R.id.you_text_label_home, "field 'mYouHomeLabel'", TextView.class);
    target.mYouVisitorLabel = Utils.findRequiredViewAsType(source, R.id.you_text_label_visitor, "field 'mYouVisitorLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the check and the clearing below work on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeTeam = null;
    target.mVisitorTeam = null;
    target.mVisitorId = null;
    target.mHomeId = null;
    target.mHomeIcon = null;
    target.mVisitorIcon = null;
    target.mViewMatchLayout = null;
    target.mYouHomeLabel = null;
    target.mYouVisitorLabel = null;

    // Dropping the target marks this binding as cleared, and the null check above relies on that.
    this.target = null;
  }
}
