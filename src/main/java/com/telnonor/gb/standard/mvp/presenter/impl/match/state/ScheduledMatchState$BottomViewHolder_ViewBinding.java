/*
 * Connects the submit_ticket view in the bound layout to the holder's onSubmitTicketClick through
 * a debouncing click listener, on top of the cancellation-view bindings that the superclass sets
 * up; unbind clears those superclass bindings first and then its own.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class ScheduledMatchState$BottomViewHolder_ViewBinding<T extends ScheduledMatchState.BottomViewHolder> extends MatchStateUtil$CancellationBottomView_ViewBinding<T> {
  private View view2131624603;

  @UiThread
  public ScheduledMatchState$BottomViewHolder_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView fails here if the layout has no submit_ticket view, and the message names
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.submit_ticket, "method 'onSubmitTicketClick'");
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
    super.unbind();
    // Removing the listener drops the anonymous listener's hold on target once the holder is
    // unbound.
    view2131624603.setOnClickListener(null);
    view2131624603 = null;
  }
}
