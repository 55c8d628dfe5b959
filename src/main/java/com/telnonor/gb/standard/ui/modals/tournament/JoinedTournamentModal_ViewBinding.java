/*
 * Fills a JoinedTournamentModal's header field from its layout and routes its done and team-page
 * clicks to the modal's handlers. Each clickable view is also kept in this object's own fields so
 * unbind can detach its listener. Calling unbind a second time throws.
 */
package com.telnonor.gb.standard.ui.modals.tournament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class JoinedTournamentModal_ViewBinding<T extends JoinedTournamentModal> implements Unbinder {
  protected T target;

  /**
   * The done and team-page views have no fields on the modal, so these two fields are the only way
   * unbind can reach them.
   */
  private View view2131624581;

  private View view2131624582;

  @UiThread
  public JoinedTournamentModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'onClickDone'");
    view2131624581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    // The same local variable is reused for each lookup; the view is stored in a field first so
    // that reuse loses nothing.
    view = Utils.findRequiredView(source, R.id.team_page, "method 'onClickTeamPage'");
    view2131624582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeamPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeaderText = null;

    // Listeners are removed before the references are dropped, since each one captures target.
    view2131624581.setOnClickListener(null);
    view2131624581 = null;
    view2131624582.setOnClickListener(null);
    view2131624582 = null;

    this.target = null;
  }
}
