/*
 * Wires an ActiveMatchState.BottomViewHolder to its bottom layout. After the superclass binds its
 * own views, the constructor looks up the two info cards and the submit-ticket view, and unbind
 * later clears all three.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class ActiveMatchState$BottomViewHolder_ViewBinding<T extends ActiveMatchState.BottomViewHolder> extends MatchStateUtil$ReportMatchBottomView_ViewBinding<T> {
  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View view2131624603;

  @UiThread
  public ActiveMatchState$BottomViewHolder_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mNotReportedInfo = Utils.findRequiredViewAsType(source, R.id.not_reported_info_card, "field 'mNotReportedInfo'", LinearLayout.class);
    target.mReportedInfo = Utils.findRequiredViewAsType(source, R.id.reported_info_card, "field 'mReportedInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_ticket, "method 'onSubmitTicketClick'");
    view2131624603 = view;
    // The debouncing listener ignores repeat clicks that come in before it re-enables itself, so a
    // quick double tap calls onSubmitTicketClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTicketClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the fields below can be cleared whatever the
    // superclass does with this.target.
    T target = this.target;

    super.unbind();

    target.mNotReportedInfo = null;
    target.mReportedInfo = null;

    view2131624603.setOnClickListener(null);
    view2131624603 = null;
  }
}
