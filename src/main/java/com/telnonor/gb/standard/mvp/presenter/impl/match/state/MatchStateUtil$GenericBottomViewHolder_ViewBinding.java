/*
 * Base binding for bottom holders: it looks up the five ticket views in the given root view and
 * assigns them into the holder's fields, and unbind clears them. Subclass bindings call this
 * constructor first and then bind their own views. Their unbind calls this one, which is the only
 * place target is set to null.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MatchStateUtil$GenericBottomViewHolder_ViewBinding<T extends MatchStateUtil.GenericBottomViewHolder> implements Unbinder {
  /**
   * Protected so subclass bindings work on the same holder; it is null once unbind has run.
   */
  protected T target;

  @UiThread
  public MatchStateUtil$GenericBottomViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTicketsLayout = Utils.findRequiredViewAsType(source, R.id.tickets_layout, "field 'mTicketsLayout'", LinearLayout.class);
    target.mYourTicketsWrapper = Utils.findRequiredViewAsType(source, R.id.your_tickets_wrapper, "field 'mYourTicketsWrapper'", LinearLayout.class);
    target.mYourTicketsContainer = Utils.findRequiredViewAsType(source, R.id.your_tickets_container, "field 'mYourTicketsContainer'", LinearLayout.class);
    target.mOpponentTicketsWrapper = Utils.findRequiredViewAsType(source, R.id.opponent_tickets_wrapper, "field 'mOpponentTicketsWrapper'", LinearLayout.class);
    target.mOpponentTicketsContainer = Utils.findRequiredViewAsType(source, R.id.opponent_tickets_container, "field 'mOpponentTicketsContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, so a cleared binding cannot be used again without an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTicketsLayout = null;
    target.mYourTicketsWrapper = null;
    target.mYourTicketsContainer = null;
    target.mOpponentTicketsWrapper = null;
    target.mOpponentTicketsContainer = null;

    // Dropping the reference means this binding object no longer keeps the holder reachable.
    this.target = null;
  }
}
