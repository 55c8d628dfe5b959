/*
 * Binds a CancellationTopView's cancellation card on top of the generic top-view bindings made by
 * the superclass, and wires the accept and decline buttons to the holder's handlers. The two
 * buttons are not stored in fields of the holder. Only this binding keeps them, so that unbind can
 * detach their listeners.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MatchStateUtil$CancellationTopView_ViewBinding<T extends MatchStateUtil.CancellationTopView> extends MatchStateUtil$GenericTopViewHolder_ViewBinding<T> {
  private View view2131624610;

  private View view2131624611;

  @UiThread
  public MatchStateUtil$CancellationTopView_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCancellationCard = Utils.findRequiredViewAsType(source, R.id.match_cancellation_card, "field 'mCancellationCard'", LinearLayout.class);
    View view;
    // This is a required view, so a layout without accept_cancellation makes the constructor
    // throw. Every layout used with this holder needs both buttons.
    view = Utils.findRequiredView(source, R.id.accept_cancellation, "method 'onAcceptCancellationClick'");
    view2131624610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptCancellationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_cancellation, "method 'onDeclineCancellationClick'");
    view2131624611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclineCancellationClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind sets the shared target field to null.
    T target = this.target;

    super.unbind();

    target.mCancellationCard = null;

    view2131624610.setOnClickListener(null);
    view2131624610 = null;
    view2131624611.setOnClickListener(null);
    view2131624611 = null;
  }
}
