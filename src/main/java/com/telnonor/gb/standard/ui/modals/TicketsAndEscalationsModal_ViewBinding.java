/*
 * Wires the tickets modal's container view to onTicketsAndEscalation and removes that wiring on
 * unbind. Taps go through a DebouncingOnClickListener, so rapid repeat taps are dropped instead of
 * opening several browser screens.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class TicketsAndEscalationsModal_ViewBinding<T extends TicketsAndEscalationsModal> implements Unbinder {
  protected T target;

  private View view2131624833;

  @UiThread
  public TicketsAndEscalationsModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tickets_and_escalations_container, "method 'onTicketsAndEscalation'");
    view2131624833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketsAndEscalation();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    // Unbinding twice throws. The listener is cleared before the view reference is dropped, so the
    // view no longer calls into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view2131624833.setOnClickListener(null);
    view2131624833 = null;

    this.target = null;
  }
}
