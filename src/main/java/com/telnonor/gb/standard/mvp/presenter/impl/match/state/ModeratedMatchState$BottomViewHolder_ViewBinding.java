/*
 * Connects the submit_ticket view of a ModeratedMatchState bottom holder to its
 * onSubmitTicketClick handler, after the parent binding has bound the generic bottom holder. The
 * view is kept in a field so unbind() can remove the listener after the parent unbinds.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class ModeratedMatchState$BottomViewHolder_ViewBinding<T extends ModeratedMatchState.BottomViewHolder> extends MatchStateUtil$GenericBottomViewHolder_ViewBinding<T> {
  private View view2131624603;

  @UiThread
  public ModeratedMatchState$BottomViewHolder_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the layout has no submit_ticket view; the text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.submit_ticket, "method 'onSubmitTicketClick'");
    view2131624603 = view;
    // DebouncingOnClickListener ignores clicks that come in while an earlier one is still being
    // handled, so one tap submits once.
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

    view2131624603.setOnClickListener(null);
    view2131624603 = null;
  }
}
