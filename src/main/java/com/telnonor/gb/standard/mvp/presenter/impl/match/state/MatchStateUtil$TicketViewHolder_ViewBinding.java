/*
 * Fills the four views of one ticket row (arena, category, id-and-date text and icon) from a
 * single inflated row view, and clears them on unbind. The TicketViewHolder constructor calls
 * ButterKnife.bind, which creates one of these bindings for each row that initTickets builds.
 * Nothing keeps the returned binding, so rows are never unbound.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MatchStateUtil$TicketViewHolder_ViewBinding<T extends MatchStateUtil.TicketViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MatchStateUtil$TicketViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mGameArena = Utils.findRequiredViewAsType(source, R.id.game_arena, "field 'mGameArena'", TextView.class);
    target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.ticket_category_name, "field 'mCategoryName'", TextView.class);
    target.mIdAndDate = Utils.findRequiredViewAsType(source, R.id.ticket_id_and_date, "field 'mIdAndDate'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.ticket_icon, "field 'mIcon'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; a cleared binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGameArena = null;
    target.mCategoryName = null;
    target.mIdAndDate = null;
    target.mIcon = null;

    this.target = null;
  }
}
