/*
 * Binds a CancellationBottomView's cancellation wrapper and its request and withdraw buttons, on
 * top of the ticket views the parent binding fills. Taps on the two buttons reach the holder's
 * click handlers through debouncing listeners. The constructor calls super first, so the generic
 * bottom views are bound before these. unbind clears this class's fields and listeners after the
 * parent has cleared its own, so the view tree no longer reaches the holder.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MatchStateUtil$CancellationBottomView_ViewBinding<T extends MatchStateUtil.CancellationBottomView> extends MatchStateUtil$GenericBottomViewHolder_ViewBinding<T> {
  /**
   * Keeps the request-cancellation view so unbind can remove its click listener; it is null after
   * unbind.
   */
  private View view2131624605;

  private View view2131624606;

  @UiThread
  public MatchStateUtil$CancellationBottomView_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCancellationBtnsWrapper = Utils.findRequiredViewAsType(source, R.id.cancellation_buttons_wrapper, "field 'mCancellationBtnsWrapper'", FrameLayout.class);
    View view;
    // One lookup serves both the field and the click handler. findRequiredView throws if the
    // layout lacks the id, and its message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.request_cancellation, "field 'mRequestCancel' and method 'onRequestCancelClick'");
    target.mRequestCancel = Utils.castView(view, R.id.request_cancellation, "field 'mRequestCancel'", TextView.class);
    view2131624605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_cancellation, "field 'mWithdrawCancellation' and method 'onWithdrawCancellationClick'");
    target.mWithdrawCancellation = Utils.castView(view, R.id.withdraw_cancellation, "field 'mWithdrawCancellation'", TextView.class);
    view2131624606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawCancellationClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Read target before super.unbind, which sets this.target to null. A second unbind fails in
    // the parent with IllegalStateException before any field here is touched.
    T target = this.target;

    super.unbind();

    target.mCancellationBtnsWrapper = null;
    target.mRequestCancel = null;
    target.mWithdrawCancellation = null;

    view2131624605.setOnClickListener(null);
    view2131624605 = null;
    view2131624606.setOnClickListener(null);
    view2131624606 = null;
  }
}
