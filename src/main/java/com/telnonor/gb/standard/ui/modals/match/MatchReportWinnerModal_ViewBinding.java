/*
 * Binds the winner modal's views to its fields and its three clickable views, the two team
 * wrappers and submit, to their click methods, then undoes both in unbind. The constructor has to
 * run against the inflated layout before the modal reads any of these fields, and after unbind the
 * fields are null again. Each clickable view is found once and serves as both the typed field and
 * the listener holder.
 */
package com.telnonor.gb.standard.ui.modals.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class MatchReportWinnerModal_ViewBinding<T extends MatchReportWinnerModal> implements Unbinder {
  protected T target;

  /**
   * Views that carry a click listener, kept only so unbind can detach the listener and release
   * them.
   */
  private View view2131624743;

  private View view2131624746;

  private View view2131624750;

  @UiThread
  public MatchReportWinnerModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the wrapper is missing, and castView throws if it is not a
    // LinearLayout; each message names the field.
    view = Utils.findRequiredView(source, R.id.my_team_wrapper, "field 'mMyTeamWrapper' and method 'onMyTeamClick'");
    target.mMyTeamWrapper = Utils.castView(view, R.id.my_team_wrapper, "field 'mMyTeamWrapper'", LinearLayout.class);
    view2131624743 = view;
    // The debounced listener drops rapid repeated taps, on top of the modal's own blocking while
    // animations run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTeamClick();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // only a field and no listener.
    target.mMyTeamAvatar = Utils.findRequiredViewAsType(source, R.id.my_team_avatar, "field 'mMyTeamAvatar'", RoundedImageView.class);
    target.mMyTeamName = Utils.findRequiredViewAsType(source, R.id.my_team_name, "field 'mMyTeamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.opponent_team_wrapper, "field 'mOpponentTeamWrapper' and method 'onOpponentTeamClick'");
    target.mOpponentTeamWrapper = Utils.castView(view, R.id.opponent_team_wrapper, "field 'mOpponentTeamWrapper'", LinearLayout.class);
    view2131624746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpponentTeamClick();
      }
    });
    target.mOpponentTeamAvatar = Utils.findRequiredViewAsType(source, R.id.opponent_team_avatar, "field 'mOpponentTeamAvatar'", RoundedImageView.class);
    target.mOpponentTeamName = Utils.findRequiredViewAsType(source, R.id.opponent_team_name, "field 'mOpponentTeamName'", TextView.class);
    target.mVsBadge = Utils.findRequiredViewAsType(source, R.id.vs_badge, "field 'mVsBadge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onSubmitClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    view2131624750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the modal release its views; any later access to them in the modal
    // sees null.
    target.mMyTeamWrapper = null;
    target.mMyTeamAvatar = null;
    target.mMyTeamName = null;
    target.mOpponentTeamWrapper = null;
    target.mOpponentTeamAvatar = null;
    target.mOpponentTeamName = null;
    target.mVsBadge = null;
    target.mSubmit = null;

    view2131624743.setOnClickListener(null);
    view2131624743 = null;
    view2131624746.setOnClickListener(null);
    view2131624746 = null;
    view2131624750.setOnClickListener(null);
    view2131624750 = null;

    // Cleared last, so that a later unbind hits the check above and throws.
    this.target = null;
  }
}
