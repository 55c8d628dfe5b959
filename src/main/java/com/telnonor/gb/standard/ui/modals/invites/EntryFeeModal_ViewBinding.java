/*
 * Links EntryFeeModal's annotated fields and click handlers to views in the inflated layout.
 * ButterKnife.bind in onCreateView constructs this object, which fills the five view fields and
 * attaches the Yes and No listeners. unbind reverses all of this and may run only once.
 */
package com.telnonor.gb.standard.ui.modals.invites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class EntryFeeModal_ViewBinding<T extends EntryFeeModal> implements Unbinder {
  protected T target;

  /**
   * Both button views are kept so unbind can remove their listeners later.
   */
  private View view2131624705;

  private View view2131624706;

  @UiThread
  public EntryFeeModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong class throws at bind time, and the quoted text names
    // the field in the error.
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'mHeaderText'", TextView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mCreditBalance = Utils.findRequiredViewAsType(source, R.id.credit_balance, "field 'mCreditBalance'", TextView.class);
    target.mCreditsPerPlayer = Utils.findRequiredViewAsType(source, R.id.credits_per_player, "field 'mCreditsPerPlayer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yes, "method 'onClickYes'");
    view2131624705 = view;
    // This listener ignores a click that follows another one too closely, so a fast double tap
    // posts only one invite event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "method 'onClickNo'");
    view2131624706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderText = null;
    target.mUsername = null;
    target.mAvatar = null;
    target.mCreditBalance = null;
    target.mCreditsPerPlayer = null;

    // Removing the listeners stops the buttons from holding a reference to the modal once it is
    // unbound.
    view2131624705.setOnClickListener(null);
    view2131624705 = null;
    view2131624706.setOnClickListener(null);
    view2131624706 = null;

    this.target = null;
  }
}
