/*
 * Wires UpdateGuidModal. It stores the username, title, update text and guid views in the modal,
 * sends each guid edit to onGamertagChange, and routes taps on the update and cancel views to
 * onUpdate and onCancelClick. unbind nulls the four fields, then detaches both click listeners and
 * the watcher through the saved views before dropping them; a second unbind throws.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

/**
 * Binds the views of UpdateGuidModal; a missing id or a view of another type throws.
 */
public class UpdateGuidModal_ViewBinding<T extends UpdateGuidModal> implements Unbinder {
  protected T target;

  /**
   * Saved views let unbind detach listeners without another lookup; the modal has no field for
   * view2131624442, so this is the only reference to the cancel view.
   */
  private View view2131624764;

  private View view2131624502;

  private TextWatcher view2131624502TextWatcher;

  private View view2131624442;

  @UiThread
  public UpdateGuidModal_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These two get a field but no listener, so they are not kept here.
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'mUpdateText' and method 'onUpdate'");
    target.mUpdateText = Utils.castView(view, R.id.update, "field 'mUpdateText'", TextView.class);
    view2131624764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_guid, "field 'mGuid' and method 'onGamertagChange'");
    target.mGuid = Utils.castView(view, R.id.et_guid, "field 'mGuid'", EditText.class);
    view2131624502 = view;
    view2131624502TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the text goes to onGamertagChange; the positions and the other two callbacks are
        // ignored.
        target.onGamertagChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131624502TextWatcher);
    // Found with findRequiredView alone and never cast, since the modal takes only the click and
    // not the view.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
    view2131624442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUsername = null;
    target.mTitle = null;
    target.mUpdateText = null;
    target.mGuid = null;

    // Removing the listeners stops later taps or edits from reaching a modal whose fields are now
    // null.
    view2131624764.setOnClickListener(null);
    view2131624764 = null;
    ((TextView) view2131624502).removeTextChangedListener(view2131624502TextWatcher);
    view2131624502TextWatcher = null;
    view2131624502 = null;
    view2131624442.setOnClickListener(null);
    view2131624442 = null;

    this.target = null;
  }
}
