/*
 * Wires the submit-ticket button of a completed tournament match's bottom panel to its holder. The
 * constructor finds the view, stores it in the holder's field and routes its clicks to
 * onSubmitTicketClick. unbind undoes both after the parent binding's own unbind.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class CompletedTournamentMatchState$BottomViewHolder_ViewBinding<T extends CompletedTournamentMatchState.BottomViewHolder> extends MatchStateUtil$GenericBottomViewHolder_ViewBinding<T> {
  private View view2131624603;

  @UiThread
  public CompletedTournamentMatchState$BottomViewHolder_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws with a message naming the field and method if the layout has no
    // submit_ticket view.
    view = Utils.findRequiredView(source, R.id.submit_ticket, "field 'mSubmitTicket' and method 'onSubmitTicketClick'");
    target.mSubmitTicket = Utils.castView(view, R.id.submit_ticket, "field 'mSubmitTicket'", TextView.class);
    view2131624603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTicketClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mSubmitTicket = null;

    view2131624603.setOnClickListener(null);
    view2131624603 = null;
  }
}
