/*
 * Binds the submit-ticket view of the completed-ladder bottom layout onto a BottomViewHolder, on
 * top of the generic bottom bindings. It also routes clicks on that view to onSubmitTicketClick,
 * and unbind undoes both.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class CompletedLadderMatchState$BottomViewHolder_ViewBinding<T extends CompletedLadderMatchState.BottomViewHolder> extends MatchStateUtil$GenericBottomViewHolder_ViewBinding<T> {
  /**
   * Holds the bound view so that unbind can detach its click listener.
   */
  private View view2131624603;

  @UiThread
  public CompletedLadderMatchState$BottomViewHolder_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.submit_ticket, "field 'mSubmitTicket' and method 'onSubmitTicketClick'");
    target.mSubmitTicket = Utils.castView(view, R.id.submit_ticket, "field 'mSubmitTicket'", TextView.class);
    view2131624603 = view;
    // DebouncingOnClickListener ignores rapid repeat taps until it re-enables itself on a later
    // main-thread pass, so a quick double tap triggers onSubmitTicketClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTicketClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, because the parent's unbind may clear
    // the shared target field.
    T target = this.target;
    super.unbind();

    target.mSubmitTicket = null;

    // Removing the listener drops its captured reference to target.
    view2131624603.setOnClickListener(null);
    view2131624603 = null;
  }
}
