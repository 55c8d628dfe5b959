/*
 * Wires the five view fields of a SearchMemberAdapter.ViewHolder (divider, username, avatar,
 * linked accounts text and invite button) to child views of an inflated row by id, and nulls them
 * in unbind. The target is held from construction until unbind; after that the binding is spent.
 */
package com.telnonor.gb.standard.ui.adapters.search_memebers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class SearchMemberAdapter$ViewHolder_ViewBinding<T extends SearchMemberAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchMemberAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mLinkedAccounts = Utils.findRequiredViewAsType(source, R.id.linked_accounts, "field 'mLinkedAccounts'", TextView.class);
    // The invite button must exist in the row layout as an ImageView; a missing id or a different
    // view type fails here when the row is created.
    target.mInviteBtn = Utils.findRequiredViewAsType(source, R.id.invite_btn, "field 'mInviteBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLine = null;
    target.mUsername = null;
    target.mAvatar = null;
    target.mLinkedAccounts = null;
    target.mInviteBtn = null;

    this.target = null;
  }
}
