/*
 * Hooks the four reason buttons of the match problem modal to their click methods when constructed
 * against the inflated layout, and detaches all four in unbind. Each listener is debounced and
 * calls straight into the target, so the modal's own null-listener check decides whether a tap has
 * any effect.
 */
package com.telnonor.gb.standard.ui.modals.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MatchProblemModal_ViewBinding<T extends MatchProblemModal> implements Unbinder {
  protected T target;

  /**
   * One field per button, held only so unbind can remove its click listener and release the view.
   */
  private View view2131624738;

  private View view2131624739;

  private View view2131624740;

  private View view2131624741;

  @UiThread
  public MatchProblemModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view throws here with an exception quoting the description, instead of leaving a
    // null that would fail later.
    view = Utils.findRequiredView(source, R.id.no_show, "method 'onNoShowClick'");
    view2131624738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoShowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_mid_match, "method 'onLeftMidMatchClick'");
    view2131624739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftMidMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_issue, "method 'onSettingsIssueClick'");
    view2131624740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsIssueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ringer_issue, "method 'onRingerIssueClick'");
    view2131624741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRingerIssueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every listener is cleared before its reference is dropped, so the views no longer call into
    // the modal.
    view2131624738.setOnClickListener(null);
    view2131624738 = null;
    view2131624739.setOnClickListener(null);
    view2131624739 = null;
    view2131624740.setOnClickListener(null);
    view2131624740 = null;
    view2131624741.setOnClickListener(null);
    view2131624741 = null;

    this.target = null;
  }
}
