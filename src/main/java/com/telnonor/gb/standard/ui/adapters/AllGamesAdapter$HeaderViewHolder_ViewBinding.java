/*
 * Looks up a section header's title TextView, stores it on the holder and clears it in unbind().
 * The holder is kept until then, which lets a second unbind() be detected.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class AllGamesAdapter$HeaderViewHolder_ViewBinding<T extends AllGamesAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AllGamesAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description names the field in the exception thrown when the id is missing or the view
    // is not a TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call cleared the holder reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;

    this.target = null;
  }
}
