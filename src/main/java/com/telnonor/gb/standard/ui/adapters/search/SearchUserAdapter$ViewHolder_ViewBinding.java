/*
 * Wires the four view fields of a SearchUserAdapter.ViewHolder to child views of an inflated row,
 * looking each up by id, and clears them again in unbind. The target is held from construction
 * until unbind nulls it, so unbind can run only once.
 */
package com.telnonor.gb.standard.ui.adapters.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class SearchUserAdapter$ViewHolder_ViewBinding<T extends SearchUserAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchUserAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field if the id is not in the row layout;
    // the AsType calls also check that the found view has the given class.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", RoundedImageView.class);
    target.mLinkedAccouts = Utils.findRequiredViewAsType(source, R.id.linked_accounts, "field 'mLinkedAccouts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLine = null;
    target.mUsername = null;
    target.mAvatar = null;
    target.mLinkedAccouts = null;

    this.target = null;
  }
}
