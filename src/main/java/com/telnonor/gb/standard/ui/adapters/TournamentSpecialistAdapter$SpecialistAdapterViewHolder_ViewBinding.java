/*
 * Binds the six view fields of a specialist row holder to views in its row layout, and clears them
 * again on unbind. The name, position and linked-accounts views are checked against their expected
 * types. The three dividers are fetched as plain View with Utils.findRequiredView. A missing ID
 * throws, and the quoted field name appears in that error.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

import org.apmem.tools.layouts.FlowLayout;

public class TournamentSpecialistAdapter$SpecialistAdapterViewHolder_ViewBinding<T extends TournamentSpecialistAdapter.SpecialistAdapterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TournamentSpecialistAdapter$SpecialistAdapterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
    target.mLinkedAccounts = Utils.findRequiredViewAsType(source, R.id.linked_accounts, "field 'mLinkedAccounts'", FlowLayout.class);
    target.mFirstDivider = Utils.findRequiredView(source, R.id.first_divider, "field 'mFirstDivider'");
    target.mLastDivider = Utils.findRequiredView(source, R.id.last_divider, "field 'mLastDivider'");
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the target is cleared throws, instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFirstName = null;
    target.mPosition = null;
    target.mLinkedAccounts = null;
    target.mFirstDivider = null;
    target.mLastDivider = null;
    target.mDivider = null;

    this.target = null;
  }
}
