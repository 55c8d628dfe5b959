/*
 * Binds the views of a member-options sheet layout onto the target's fields and wires three
 * debounced click handlers (change role, remove, cancel) to target methods. The constructor does
 * all lookups at once from the inflated source view. unbind reverses the work: it nulls the
 * target's fields, detaches the three listeners and clears the target. A second unbind therefore
 * throws instead of silently passing.
 */
package com.telnonor.gb.standard.ui.sheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MemberOptionsBottomSheet_ViewBinding<T extends MemberOptionsBottomSheet> implements Unbinder {
  protected T target;

  /**
   * Holds the change-role view so unbind can detach the click listener set on it.
   */
  private View view2131624671;

  /**
   * Holds the remove view so unbind can detach its click listener.
   */
  private View view2131624679;

  /**
   * Holds the cancel view; it has no target field and is kept only so its listener can be cleared.
   */
  private View view2131624442;

  @UiThread
  public MemberOptionsBottomSheet_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source; the quoted string names the field
    // in that error.
    target.mMemberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'mMemberName'", TextView.class);
    // One lookup serves both the field cast below and the click handler, so the view reference is
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.change_role, "field 'mChangeRole' and method 'changeRole'");
    target.mChangeRole = Utils.castView(view, R.id.change_role, "field 'mChangeRole'", TextView.class);
    view2131624671 = view;
    // The debouncing listener drops repeat taps that arrive together, so changeRole is not run
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRole();
      }
    });
    target.mChangeRoleLayout = Utils.findRequiredViewAsType(source, R.id.change_role_layout, "field 'mChangeRoleLayout'", LinearLayout.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mSyncGamertagLayout = Utils.findRequiredViewAsType(source, R.id.sync_gamertag_layout, "field 'mSyncGamertagLayout'", LinearLayout.class);
    target.mSyncGamertag = Utils.findRequiredViewAsType(source, R.id.sync_gamertag, "field 'mSyncGamertag'", TextView.class);
    target.mUpdateGamertagLayout = Utils.findRequiredViewAsType(source, R.id.update_gamertag_layout, "field 'mUpdateGamertagLayout'", LinearLayout.class);
    target.mUpdateGamertag = Utils.findRequiredViewAsType(source, R.id.update_gamertag, "field 'mUpdateGamertag'", TextView.class);
    target.mUpdateGuildLayout = Utils.findRequiredViewAsType(source, R.id.update_guid_layout, "field 'mUpdateGuildLayout'", LinearLayout.class);
    target.mUpdateGuid = Utils.findRequiredViewAsType(source, R.id.update_guid, "field 'mUpdateGuid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove, "field 'mRemoveTextView' and method 'removeUser'");
    target.mRemoveTextView = Utils.castView(view, R.id.remove, "field 'mRemoveTextView'", TextView.class);
    view2131624679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeUser();
      }
    });
    target.mRemoveLayout = Utils.findRequiredViewAsType(source, R.id.remove_layout, "field 'mRemoveLayout'", LinearLayout.class);
    // Cancel has no field binding; only the click method is attached.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'dismissSheet'");
    view2131624442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissSheet();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMemberName = null;
    target.mChangeRole = null;
    target.mChangeRoleLayout = null;
    target.mDivider = null;
    target.mSyncGamertagLayout = null;
    target.mSyncGamertag = null;
    target.mUpdateGamertagLayout = null;
    target.mUpdateGamertag = null;
    target.mUpdateGuildLayout = null;
    target.mUpdateGuid = null;
    target.mRemoveTextView = null;
    target.mRemoveLayout = null;

    // Listeners are cleared because each anonymous listener captures target and would otherwise
    // keep it reachable from the views.
    view2131624671.setOnClickListener(null);
    view2131624671 = null;
    view2131624679.setOnClickListener(null);
    view2131624679 = null;
    view2131624442.setOnClickListener(null);
    view2131624442 = null;

    this.target = null;
  }
}
